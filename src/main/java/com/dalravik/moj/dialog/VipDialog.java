/*
 * Confirmation dialog sized to the full display, with its comment view hidden. Yes returns
 * RESULT_OK with the launching intent as the result data; no closes without setting a result.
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

public class VipDialog extends BaseActivity {
    private VipDialogBinding binding;

    @Override
    protected View createContentView() {
        binding = VipDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setupWindow();
        // The shared layout includes a comment view that this dialog does not use.
        binding.comment.setVisibility(View.GONE);

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // The intent goes back as it arrived, with no extras added.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult call, so the caller gets the default canceled result.
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Anchors the window at the bottom-left with no offset and sizes it to the default display's
     * full pixel size.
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
