/*
 * Base for screens: onCreate sets the view from createContentView, then calls initViews and
 * initData in that order, so data loading can use views that already exist. Permission requests
 * run in steps: requestPermissions opens PermissionDialog to explain, onActivityResult asks the
 * system only when the dialog returned 66 with a ResultPermissions value other than 3, and
 * onRequestPermissionsResult reports the outcome. The pending callback and permission list are
 * shared fields, and answer clears the callback before calling it, so a request is answered once.
 */
package com.dalravik.moj.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import com.dalravik.moj.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有页面的基类：设置布局，再初始化控件和数据；申请权限；网络状态
 */
public abstract class BaseActivity extends Activity {
    private static final int PERMISSION_REQUEST_CODE = 1000;
    private static final int EXPLAIN_REQUEST_CODE = 1001;
    /** PermissionDialog 的 "permission"，按说明序号：0 录音和储存，1 储存，2 相机 */
    private static final int[] PERMISSION_CODES = {4, 1, 2};
    private PermissionCallback permissionCallback;
    private String[] pendingPermissions;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        initViews();
        initData();
    }

    protected abstract View createContentView();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Only permissions not yet granted are asked for; if none are missing the callback runs at
     * once and no dialog opens. explainIndex is sent as permissionIndex and also picks the entry
     * of PERMISSION_CODES, so it must be 0, 1 or 2: 0 sends 4, 1 sends 1, 2 sends 2.
     */
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback, int explainIndex) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // 先用 PermissionDialog 说明，用户点“获取”后再向系统申请
        permissionCallback = callback;
        pendingPermissions = missing.toArray(new String[0]);
        Intent intent = new Intent(activity, PermissionDialog.class);
        intent.putExtra("permissionIndex", explainIndex);
        intent.putExtra("permission", PERMISSION_CODES[explainIndex]);
        // The result comes back to the passed activity's onActivityResult while the pending fields
        // live on this object, so activity should be this screen.
        activity.startActivityForResult(intent, EXPLAIN_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != EXPLAIN_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        // Any other outcome is reported as denied without asking the system.
        if (resultCode == 66 && data.getIntExtra("ResultPermissions", 3) != 3) {
            requestPermissions(pendingPermissions, PERMISSION_REQUEST_CODE);
        } else {
            answer(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        // An empty result array, as for an interrupted request, counts as denied; otherwise every
        // entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer(granted);
    }

    private void answer(boolean granted) {
        // Clearing the field before the call lets the callback start a new request without it
        // being wiped afterwards, and a late duplicate result then hits the null check and is
        // ignored.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /**
     * False when there is no connectivity service or no active network; true only if the active
     * network reports connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
