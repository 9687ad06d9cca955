/*
 * Dialog sized to the full display that shows VipState.loginMessage and reports the user's choice
 * through the "index" extra of its result. Yes returns RESULT_OK with LOGIN_INDEX, the comment
 * view returns RESULT_OK with VIP_INDEX, and no closes without a result. Whether the comment view
 * is shown depends on the trial mode stored in EventTracker under DiscDrumStatistics.KEY_TRIAL.
 */
package com.dalravik.moj.dialog;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.VipDialogBinding;

import vip.VipState;

import store.EventTracker;

import stats.DiscDrumStatistics;

public class VipUserNotLoggedInDialog extends BaseActivity {
    /**
     * Values the caller compares with the "index" extra of the result.
     */
    public static int NOT_LOGGED_IN_INDEX = 999;
    public static int LOGIN_INDEX = 1;
    public static int VIP_INDEX = 2;
    private VipDialogBinding binding;

    @Override
    protected View createContentView() {
        binding = VipDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initViews() {
        setupWindow();
        binding.etPhone.setText(VipState.loginMessage);
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // The launching intent is reused, so its other extras go back with the result.
                intent.putExtra("index", LOGIN_INDEX);
                setResult(Activity.RESULT_OK, intent);
                VipUserNotLoggedInDialog.this.finish();
            }
        });

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipUserNotLoggedInDialog.this.finish();
            }
        });

        // Falls back to "1" when nothing is stored: "2" hides the comment view, "1" shows it, and
        // any other value leaves the layout's own visibility.
        String vipMode = (String) EventTracker.getInstance().get(DiscDrumStatistics.KEY_TRIAL, "1");
        if (vipMode.equals("2")) {
            binding.comment.setVisibility(View.GONE);
        } else {
            if (vipMode.equals("1")) {
                binding.comment.setVisibility(View.VISIBLE);
            }
        }

        binding.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // Same reply path as yes, told apart only by the index value.
                intent.putExtra("index", VIP_INDEX);
                setResult(Activity.RESULT_OK, intent);
                VipUserNotLoggedInDialog.this.finish();
            }
        });
    }

    /**
     * Anchors the window at the bottom-left with no offset and sizes it to the default display's
     * full pixel width and height.
     */
    private void setupWindow() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        layoutParams.x = 0;
        layoutParams.y = 0;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.height = displayMetrics.heightPixels;
        layoutParams.width = displayMetrics.widthPixels;
        getWindow().setAttributes(layoutParams);
    }
}
