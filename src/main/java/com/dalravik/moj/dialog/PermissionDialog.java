/*
 * Shows a full-window prompt that explains why a permission is needed and reports the user's
 * answer to the caller. The permissionIndex extra picks the message, and the permission extra
 * decides which result, if any, goes back.
 */
package com.dalravik.moj.dialog;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.CloseDialogBinding;

/**
 * 权限弹窗
 */
public class PermissionDialog extends BaseActivity {

    private CloseDialogBinding binding;


    /**
     * Anchors the window at the bottom-left with no offset and sizes it to the display's pixel
     * width and height from getMetrics.
     */
    private void setFullScreenWindow() {


        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.START | Gravity.BOTTOM;
        params.x = 0;
        params.y = 0;

        final DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.height = dm.heightPixels;
        params.width = dm.widthPixels;

        this.getWindow().setAttributes(params);
    }

    @Override
    protected View createContentView() {
        binding = CloseDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initViews() {
        setFullScreenWindow();
        int permissionDes = getIntent().getIntExtra("permissionIndex", 0);
        int permission = getIntent().getIntExtra("permission", 0);
        // Index 0 asks for recording and storage, 1 for storage only, and 2 for camera access for
        // the flashlight. Any other value leaves the layout's own text.
        if (permissionDes == 0) {
            binding.etPhone.setText("使用录音功能，需要获取您的录音权限！录制文件储存，需要获取您的储存权限！请您允许，否则将影响此功能的正常使用！");
        } else if (permissionDes == 1) {
            binding.etPhone.setText("使用文件读写功能，需要获取您的储存权限！请您允许，否则将影响此功能的正常使用！");
        } else if (permissionDes == 2) {
            binding.etPhone.setText("使用闪光灯功能，需要获取您的相机权限！请您允许，否则将影响此功能的正常使用！");
        }
        binding.yesButton.setText("获取");
        binding.noButton.setText("取消");


        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permissions 1, 2 and 4 send back result code 66 with ResultPermissions equal to
                // the permission. The launching Intent is reused, so its own extras go back too.
                // Any other value finishes with no result set, so the caller gets RESULT_CANCELED.
                if (permission == 1) {
                    Intent intent2 = getIntent();
                    intent2.putExtra("ResultPermissions", 1);
                    //成功与onActivityResult区分开来
                    setResult(66, intent2);
                } else if (permission == 2) {
                    Intent intent2 = getIntent();
                    intent2.putExtra("ResultPermissions", 2);
                    //成功与onActivityResult区分开来
                    setResult(66, intent2);
                } else if (permission == 4) {
                    Intent intent2 = getIntent();
                    intent2.putExtra("ResultPermissions", 4);
                    //成功与onActivityResult区分开来
                    setResult(66, intent2);
                }
                finish();
            }
        });
        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining reports only for permission 2, as ResultPermissions 3 under code 66;
                // every other case just finishes.
                if (permission == 2) {
                    Intent intent2 = getIntent();
                    intent2.putExtra("ResultPermissions", 3);
                    //成功与onActivityResult区分开来
                    setResult(66, intent2);
                }
                finish();
            }
        });

    }
}
