/*
 * Full-screen confirmation activity with yes and no buttons: yes returns RESULT_OK to the caller
 * and closes, and no closes without setting a result.
 */
package com.dalravik.moj.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.CloseDialogBinding;

public class CloseDialog extends BaseActivity {
    private CloseDialogBinding binding;

    /**
     * Zeroes the gravity offsets and sets width and height to the default display's size in
     * pixels, so the window fills the whole screen.
     */
    private void setupWindow() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Gravity.BOTTOM | Gravity.START, stretched to the full screen
        attributes.gravity = 8388691;
        attributes.x = 0;
        attributes.y = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        attributes.height = displayMetrics.heightPixels;
        attributes.width = displayMetrics.widthPixels;
        getWindow().setAttributes(attributes);
    }

    @Override
    protected View createContentView() {
        this.binding = CloseDialogBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public void initViews() {
        setupWindow();
        this.binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
        this.binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No setResult here, so the caller gets the activity's default result,
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
