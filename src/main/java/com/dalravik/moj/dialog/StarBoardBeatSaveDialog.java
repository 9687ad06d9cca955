/*
 * Bottom-anchored dialog sized to the full display that asks for a name and stores the current
 * BeatTrackRepository tracks as a new SampleReel2 through SampleReelRepository. Yes saves and
 * closes only when a name was typed and otherwise shows a toast; no just closes.
 */
package com.dalravik.moj.dialog;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.SaveDialogBinding;

import model.BeatItem;
import model.SampleReel2;

import repository.BeatTrackRepository;
import repository.SampleReelRepository;

import java.util.List;

public class StarBoardBeatSaveDialog extends BaseActivity {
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
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; a name made only of spaces passes.
                if (!binding.etPhone.getText().toString().equals("")) {
                    // Takes the track list at the moment of the tap, so the reel holds whatever
                    // the repository has then.
                    List<BeatItem> tracks = BeatTrackRepository.getInstance().getTracks();
                    SampleReel2 sampleReel = new SampleReel2();
                    sampleReel.setId(null);
                    sampleReel.setName(binding.etPhone.getText().toString());
                    sampleReel.setTracks(tracks);
                    SampleReelRepository.getInstance().save(sampleReel);
                    finish();
                } else {
                    Toast.makeText(StarBoardBeatSaveDialog.this, "名字不能为空！", Toast.LENGTH_SHORT).show();
                }
            }
        });


        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Anchors the window at the bottom-left corner with no offset and sizes it to the default
     * display's full pixel width and height.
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
