/*
 * Shared base for the pad screens. It wires the three mixing buttons, the background-music button
 * and the record button, turns the VIP dialog's result into login or trial-and-share, and on
 * destroy resets stored playing state and stops every player. Subclasses call bindPadControls with
 * their own views before the record handlers can run, since those use recordButton. The record
 * button toggles through recordReady, which setRecording keeps as the inverse of the recording
 * state.
 */
package com.dalravik.moj.base;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalravik.moj.R;
import com.dalravik.moj.dialog.MusicDialog;
import com.dalravik.moj.dialog.SoundMixingDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.vip.VipActivity;

import java.util.List;

import app.audio.AudioEngine;
import bean.MetronomeBean;
import counter.CounterController;
import model.Drumbeat;
import recorder.RecordingController;
import sound.FirstSoundPlayer;
import sound.ThirdSoundPlayer;
import sound.SecondSoundPlayer;
import stats.DiscDrumStatistics;
import store.DrumbeatStore;
import store.EventTracker;
import store.RhythmStore;
import util.ShareHelper;
import util.ViewAnimUtil;
import vip.VipState;

/**
 * 星空和机械页面共有的控制：混音 1/2/3、背景音乐、录音、VIP 弹窗的结果，离开时全部停下
 */
public abstract class PadActivity extends BaseActivity {
    /**
     * On Android 13 (TIRAMISU) and later only READ_MEDIA_AUDIO is requested; older releases
     * request read and write external storage instead.
     */
    protected static final String[] storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_AUDIO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Same split as storagePermissions, with RECORD_AUDIO added on both branches.
     */
    protected static final String[] recordPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private static final int requestCodeMusic = 111;
    private TextView recordButton;
    /**
     * True while not recording; a click with permission granted starts recording when true and
     * stops it when false.
     */
    private boolean recordReady = true;

    /** 混音 1/2/3、音乐和录音按钮 */
    protected void bindPadControls(View[] mixing, View music, TextView record) {
        for (int i = 0; i < mixing.length; i++) {
            // Buttons map to channels 1, 2, 3 in array order, so mixing[0] opens the dialog with
            // index 1; the final copy lets the listener capture the value.
            final int channel = i + 1;
            mixing[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PadActivity.this, SoundMixingDialog.class);
                    intent.putExtra("index", channel);
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                }
            });
        }
        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions(PadActivity.this, storagePermissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(PadActivity.this, MusicDialog.class);
                        intent.putExtra("index", 1);
                        startActivityForResult(intent, requestCodeMusic);
                        overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(PadActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);
            }
        });
        recordButton = record;
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions(PadActivity.this, recordPermissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Passing recordReady makes the click a toggle: when idle this starts
                        // recording and then opens saveDialog, and when recording it stops and
                        // opens nothing.
                        setRecording(recordReady);
                        if (recordReady) {
                            startActivity(new Intent(PadActivity.this, saveDialog.class));
                        }
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(PadActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 0);
            }
        });
    }

    /**
     * Updates the button's label, background, animation and alpha, tells RecordingController, and
     * flips recordReady, so setRecording(true) leaves recordReady false.
     */
    private void setRecording(boolean on) {
        recordButton.setText(on ? "停止" : "录音");
        recordButton.setBackgroundResource(on ? R.drawable.record_2bg : R.drawable.yuan33);
        ViewAnimUtil.animate(recordButton, on);
        recordButton.setAlpha(on ? 0.5f : 1f);
        RecordingController.setRecording(this, on);
        recordReady = !on;
    }

    /** VIP 弹窗：登录去开通 VIP，分享开始体验 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the not-logged-in VIP dialog is handled here; subclass
        // overrides call this first and then handle their own results.
        if (requestCode == VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX && resultCode == RESULT_OK) {
            int index = data.getIntExtra("index", 0);
            if (VipUserNotLoggedInDialog.LOGIN_INDEX == index) {
                startActivity(new Intent(this, VipActivity.class));
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            } else if (VipUserNotLoggedInDialog.VIP_INDEX == index) {
                // Trial path: start the trial and persist it, record the trial event with value
                // "2", then open sharing.
                VipState.startTrial();
                VipState.saveState();
                EventTracker.getInstance().track(DiscDrumStatistics.KEY_TRIAL, "2");
                ShareHelper.share(this);
            }
        }
    }

    /** 离开页面：节拍器、录音、混音和背景音乐都停下 */
    @Override
    protected void onDestroy() {
        // Only the first stored metronome entry is marked stopped and saved, and the counter is
        // stopped only when such an entry exists.
        List<MetronomeBean> metronomeBeans = RhythmStore.getInstance().getAll();
        if (metronomeBeans.size() > 0) {
            metronomeBeans.get(0).setPlaying(false);
            RhythmStore.getInstance().save(metronomeBeans.get(0));
            CounterController.getInstance().stop();
        }
        // Ends an active recording so the recorder and the button state stop together with the
        // page.
        if (!recordReady) {
            setRecording(false);
        }
        // Every stored drumbeat is saved back as not playing with progress 0, so the store no
        // longer shows anything playing.
        DrumbeatStore store = new DrumbeatStore();
        for (Drumbeat drumbeat : store.getAll()) {
            drumbeat.setPlaying(false);
            drumbeat.setProgress(0);
            store.save(drumbeat);
        }
        // All three sound players and the audio engine stop before the base class finishes
        // destruction.
        FirstSoundPlayer.getInstance().stop();
        SecondSoundPlayer.getInstance().stop();
        ThirdSoundPlayer.getInstance().stop();
        AudioEngine.getInstance().stop();
        super.onDestroy();
    }
}
