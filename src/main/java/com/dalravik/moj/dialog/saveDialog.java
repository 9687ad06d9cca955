/*
 * Dialog that renames the current recording. Its hint shows the recording's present display name
 * from DataLoader. Yes renames the file at RecordingService.getRecordingPath to the typed text
 * when one was entered and closes in both cases; no closes without changes.
 */
package com.dalravik.moj.dialog;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import util.DataLoader;

import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.SaveDialogBinding;
import com.dalravik.moj.recording.RecordingService;

import java.io.File;

public class saveDialog extends BaseActivity {

    private SaveDialogBinding binding;

    @Override
    protected View createContentView() {
        binding = SaveDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initViews() {
        setupWindow();
        // The hint only suggests the current name; it is not part of the field's text, so an
        // untouched field reads as empty.
        String text = "默认名:" + DataLoader.getDisplayName(new File(RecordingService.getRecordingPath()));
        binding.etPhone.setHint(text);
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field skips the rename and keeps the existing file name.
                if (!binding.etPhone.getText().toString().equals("")) {
                    DataLoader.rename(RecordingService.getRecordingPath(), binding.etPhone.getText().toString());
                }
                saveDialog.this.finish();
            }
        });


        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.this.finish();
            }
        });
    }

    /**
     * Anchors the window at the bottom-left with zero offset and fills the default display's pixel
     * width and height.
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
