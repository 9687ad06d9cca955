/*
 * Runs the mechanical drum screen. Each of the fifteen pads gets a fixed sample, the back button
 * closes the screen with a slide-down animation, and the rhythm button stops any running metronome
 * before opening the rhythm dialog. createContentView fills the binding that initViews reads, so
 * it has to run first. The mixing, music and recording controls are passed to the base class's
 * bindPadControls.
 */
package com.dalravik.moj.mechanical;

import android.content.Intent;
import android.view.View;

import com.dalravik.moj.R;
import com.dalravik.moj.base.PadActivity;
import com.dalravik.moj.databinding.MechanicalViewBinding;
import com.dalravik.moj.dialog.RhythmDialog;
import com.dalravik.moj.mechanical.view.MechanicalView;

import java.util.List;

import bean.MetronomeBean;
import counter.CounterController;
import store.RhythmStore;

/**
 * 机械鼓：15 个鼓垫，混音、背景音乐、节拍器和录音
 */
public class MechanicalActivity extends PadActivity {
    /** g1..g15 的声音 */
    private static final int[] SOUNDS = {
            R.raw.kick_studio, R.raw.snare_natural, R.raw.tom1_studio, R.raw.tom2_studio, R.raw.tom3_studio,
            R.raw.floor_studio, R.raw.openhh_studio, R.raw.closehh_studio, R.raw.crashl_studio, R.raw.crashr_studio,
            R.raw.ride_studio, R.raw.rimshot, R.raw.crashm_splash, R.raw.crashm_stack, R.raw.crashm_swish};
    private MechanicalViewBinding binding;

    @Override
    protected View createContentView() {
        binding = MechanicalViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Pad order must match SOUNDS, because pads[i] plays SOUNDS[i]: g1 gets the kick and g15
        // the swish. Both arrays hold 15 entries, so a pad added without a matching sound would
        // throw ArrayIndexOutOfBoundsException.
        MechanicalView[] pads = {binding.g1, binding.g2, binding.g3, binding.g4, binding.g5, binding.g6, binding.g7,
                binding.g8, binding.g9, binding.g10, binding.g11, binding.g12, binding.g13, binding.g14, binding.g15};
        for (int i = 0; i < pads.length; i++) {
            pads[i].setSound(SOUNDS[i]);
        }
        binding.black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.lucency_enter, R.anim.pull_down);
            }
        });
        binding.rhythm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MetronomeBean> data = RhythmStore.getInstance().getAll();
                // Only the first stored rhythm is touched. It is marked not playing and saved, and
                // the counter is stopped, so the metronome is silent while the dialog is open.
                // With an empty store nothing is stopped.
                if (data.size() > 0) {
                    data.get(0).setPlaying(false);
                    RhythmStore.getInstance().save(data.get(0));
                    CounterController.getInstance().stop();
                }
                Intent intent = new Intent(MechanicalActivity.this, RhythmDialog.class);
                // The dialog gets index 1 in its extras, and its result comes back under request
                // code 103.
                intent.putExtra("index", 1);
                startActivityForResult(intent, 103);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        bindPadControls(new View[]{binding.soundMixing1, binding.soundMixing2, binding.soundMixing3},
                binding.music, binding.screenRecording);
    }

    @Override
    protected void initData() {
    }
}
