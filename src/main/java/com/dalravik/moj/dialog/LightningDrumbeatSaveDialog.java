/*
 * Full-screen prompt that stores the composed beats as a named reel. Yes takes the text of
 * etPhone; if it is not empty, a SampleReel is built from that name and the beats from a new
 * ComposeMusicManager, then inserted through a new SampleReelManager, and the activity finishes.
 * With an empty name a short toast appears and the prompt stays up. No closes at once, and no path
 * sets a result.
 */
package com.dalravik.moj.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.SaveDialogBinding;

import manager.ComposeMusicManager;
import manager.SampleReelManager;
import model.Beat;
import model.SampleReel;

import java.util.List;

public class LightningDrumbeatSaveDialog extends BaseActivity {
    private SaveDialogBinding binding;

    /**
     * Sets both offsets to zero and the size to the default display's pixel dimensions so the
     * window covers the screen.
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
        this.binding = SaveDialogBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public void initViews() {
        setupWindow();
        this.binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is exact equality with the empty string, so whitespace-only names are
                // accepted and saved unchanged.
                if (!binding.etPhone.getText().toString().equals("")) {
                    List<Beat> composed = new ComposeMusicManager().getBeats();
                    SampleReelManager sampleReelManager = new SampleReelManager();
                    SampleReel sampleReel = new SampleReel();
                    sampleReel.setId(null);
                    sampleReel.setName(binding.etPhone.getText().toString());
                    sampleReel.setBeats(composed);
                    sampleReelManager.insert(sampleReel);
                    finish();
                    // Ends the handler after saving so the toast is shown only for an empty name.
                    return;
                }
                Toast.makeText(LightningDrumbeatSaveDialog.this, "名字不能为空！", Toast.LENGTH_SHORT).show();
            }
        });
        this.binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without inserting anything and without a result.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
