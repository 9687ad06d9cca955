/*
 * Shows a grid of twelve pitch/tempo preset buttons over a rotating plate, plus buttons for sound
 * mixing, background music and voice recording, and links to other screens. initViews builds one
 * ButtonState per grid button and wires the listeners. A grid tap goes through onClick, which
 * first applies a usage gate and then sets AudioEngine pitch and tempo before selectButton toggles
 * that button, the plate rotation, the engine and the playing flag of the selected history item.
 * onActivityResult re-syncs the grid after the music picker or acts on the VIP dialog's choice.
 * resetState is shared by the feature launches and onDestroy, and clears playback, recording and
 * stored state.
 */
package com.dalravik.moj.inflexion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import app.audio.AudioEngine;

import util.RotateAnimController;
import util.ShareHelper;
import util.ViewAnimUtil;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.board.StarBoardActivity;
import com.dalravik.moj.databinding.ActivityInflexionBinding;
import com.dalravik.moj.dialog.MusicDialog;
import com.dalravik.moj.dialog.SoundMixingDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.inflexion.view.InflexionView;
import com.dalravik.moj.lightning.LightningActivity;
import com.dalravik.moj.mechanical.MechanicalActivity;
import com.dalravik.moj.recording.ScreenRecordingActivity;
import com.dalravik.moj.turnplate.TurnPlateActivity;
import com.dalravik.moj.vip.VipActivity;

import vip.VipState;

import bean.ButtonState;
import model.Drumbeat;
import bean.MetronomeBean;
import bean.MusicBean;

import store.DrumbeatStore;
import store.EventTracker;
import store.HistoryStore;
import store.RhythmStore;

import analytics.SwitchSettings;

import com.dalravik.moj.base.MyApplication;

import sound.FirstSoundPlayer;
import sound.ThirdSoundPlayer;
import sound.SecondSoundPlayer;

import stats.DiscDrumStatistics;

import counter.CounterController;

import recorder.RecordingController;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member of this activity is limited to API level P and above; the grid buttons, the
 * permission arrays and the selection index below are shared by the click, result and reset paths.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public class InflexionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initViews according to the SDK level, so these stay null until the first
     * instance has run initViews.
     */
    public static String[] storagePermissions;
    public static String[] recordPermissions;
    public static String[] cameraPermissions;
    /**
     * Compared against the request code in onActivityResult to recognise the result of the
     * background-music picker opened by openFeature(5).
     */
    public static int musicRequestCode = 111;
    /**
     * Static, so it outlives a single instance; selectButton writes it and onActivityResult reads
     * it to choose which grid button to turn back on.
     */
    private static int selectedIndex = 0;

    private ActivityInflexionBinding binding;
    private List<MusicBean> soundItems;
    private List<ButtonState> buttons;
    /**
     * Parallel to the buttonIds order in initViews: entry i is restored on buttons.get(i) whenever
     * that button is deselected, so both lists must keep the same order and length.
     */
    private int[] buttonBackgrounds = new int[]
            {
             R.drawable.round_background_33321,
             R.drawable.round_background_1121,
             R.drawable.round_background_333,
             R.drawable.round_background_1161,
             R.drawable.round_background_11311,
             R.drawable.round_background_118,
             R.drawable.round_background_11711,
             R.drawable.round_background_1141,
             R.drawable.round_background_119,
             R.drawable.round_background_33331,
             R.drawable.round_background_1151,
             R.drawable.round_background_3334};
    /**
     * True while no recording is running; openFeature(6) flips it on each granted tap, and
     * resetState forces it back to true.
     */
    private boolean recordReady = true;
    /**
     * Rotates binding.inflexionView while a preset is active; started and stopped from
     * selectButton, onActivityResult and resetState.
     */
    private RotateAnimController boardController;

    @Override
    protected View createContentView() {
        binding = ActivityInflexionBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // From API 33 on, audio files are covered by READ_MEDIA_AUDIO, so the external storage
        // permissions are only requested on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            recordPermissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO};
            storagePermissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            recordPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
            storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,};
        }
        cameraPermissions = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WAKE_LOCK};

        // The order here fixes each button's index in buttons, which selects its drawable in
        // buttonBackgrounds and is the value stored in selectedIndex.
        int[] buttonIds = new int[]{R.id.t1, R.id.t2, R.id.t3, R.id.n1, R.id.n2, R.id.n3, R.id.l1, R.id.l2, R.id.l3, R.id.y1, R.id.y2, R.id.y3};

        buttons = new ArrayList<>();

        // Every button starts unselected, matching the default backgrounds from the layout.
        for (int i = 0; i < buttonIds.length; i++) {
            int buttonId = buttonIds[i];
            buttons.add(new ButtonState(buttonId, false));
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The three mixing buttons differ only in the "index" extra (1, 2 or 3); request code 101
        // has no branch in onActivityResult, so its result only reaches the superclass.
        binding.soundMixing1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(InflexionActivity.this, SoundMixingDialog.class);
                intent.putExtra("index", 1);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.soundMixing2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(InflexionActivity.this, SoundMixingDialog.class);
                intent.putExtra("index", 2);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.soundMixing3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(InflexionActivity.this, SoundMixingDialog.class);
                intent.putExtra("index", 3);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });

        //选择背景音乐
        binding.music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Case 5 asks for storage permission and, once granted, opens MusicDialog for a
                // result handled in onActivityResult.
                openFeature(5);
            }
        });
        //录音
        binding.screenRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Case 6 asks for record permission on every tap and then starts or stops
                // recording depending on recordReady.
                openFeature(6);
            }
        });
        binding.inflexionView.setPlateListener(new InflexionView.PlateListener() {
            @Override
            public void onPressChanged(boolean isSelect) {
            }
        });
        // Gives the plate view a reference to this activity.
        binding.inflexionView.setActivity(this);


        boardController = new RotateAnimController();


        binding.t1.setOnClickListener(this);
        binding.t2.setOnClickListener(this);
        binding.t3.setOnClickListener(this);
        binding.n1.setOnClickListener(this);
        binding.n2.setOnClickListener(this);
        binding.n3.setOnClickListener(this);

        binding.l1.setOnClickListener(this);
        binding.l2.setOnClickListener(this);
        binding.l3.setOnClickListener(this);

        binding.y1.setOnClickListener(this);
        binding.y2.setOnClickListener(this);
        binding.y3.setOnClickListener(this);

        // The statistics report is only sent when a network is available; without one nothing is
        // sent here.
        DiscDrumStatistics discDrumStatistics = new DiscDrumStatistics(this);
        if (isNetworkAvailable()) {
            discDrumStatistics.report();
        }
    }

    @Override
    protected void initData() {
        // Registers this activity with the application object.
        MyApplication.getInstance().addActivity(this);
        // Initial snapshot of the history list; selectButton and onActivityResult reload it, so
        // this copy is replaced before it is relied on.
        soundItems = new HistoryStore().getAll();
    }

    /**
     * 打开指定功能页面
     *
     * @param index 功能序号
     */
    private void openFeature(int index) {
        // Cases 0 to 4 call resetState before leaving, so audio, recording and selections are
        // stopped first; cases 5 and 6 stay on this screen and leave the current playback running.
        switch (index) {
            case 0://转盘
                resetState();
                Intent turnPlateIntent = new Intent(this, TurnPlateActivity.class);
                startActivity(turnPlateIntent);
                overridePendingTransition(0, R.anim.rotate_enter);
                break;
            case 1://星球
                resetState();
                Intent starIntent = new Intent(this, StarBoardActivity.class);
                startActivity(starIntent);
                overridePendingTransition(R.anim.gorgeous1_exit, R.anim.lucency_enter);
                break;
            case 2://机械
                resetState();
                Intent mechanicalIntent = new Intent(this, MechanicalActivity.class);
                startActivity(mechanicalIntent);
                overridePendingTransition(R.anim.pull1_down, R.anim.lucency_enter);
                break;
            case 3://电光
                resetState();
                Intent lightningIntent = new Intent(this, LightningActivity.class);
                startActivity(lightningIntent);
                overridePendingTransition(R.anim.gorgeous1_enter, R.anim.lucency_enter);
                break;
            case 4://录制
                resetState();
                requestPermissions(this, storagePermissions, new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(InflexionActivity.this, ScreenRecordingActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(InflexionActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);
                break;
            case 5://选择背景音乐
                requestPermissions(this, storagePermissions, new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {

                        Intent intent = new Intent();
                        intent.setClass(InflexionActivity.this, MusicDialog.class);
                        intent.putExtra("index", 1);
                        startActivityForResult(intent, musicRequestCode);
                        overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(InflexionActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);
                break;

            case 6://录音
                requestPermissions(this, recordPermissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {

                        // The first granted tap starts recording and dims and animates the button;
                        // the next granted tap restores the button, stops recording and opens the
                        // save screen.
                        if (recordReady) {
                            binding.recordTxt.setText("停止");
                            binding.screenRecording.setBackgroundResource(R.drawable.record_bg);
                            RecordingController.setRecording(InflexionActivity.this, true);

                            recordReady = false;
                            //启动按钮动画
                            ViewAnimUtil.animate(binding.screenRecording, true);
                            binding.screenRecording.setAlpha(0.5f);
                        } else {
                            binding.recordTxt.setText("录音");
                            binding.screenRecording.setBackgroundResource(R.drawable.kuang9688);
                            //取消按钮动画
                            ViewAnimUtil.animate(binding.screenRecording, false);
                            binding.screenRecording.setAlpha(1f);
                            RecordingController.setRecording(InflexionActivity.this, false);
                            recordReady = true;
                            //进入录音保存界面
                            Intent intent = new Intent(InflexionActivity.this, saveDialog.class);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(InflexionActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 重置页面功能
     */
    private void resetState() {
        // Only the first stored metronome entry is marked as not playing and saved, and the
        // counter is stopped only when at least one entry exists.
        List<MetronomeBean> metronomeBeans = RhythmStore.getInstance().getAll();
        if (metronomeBeans.size() > 0) {
            metronomeBeans.get(0).setPlaying(false);
            RhythmStore.getInstance().save(metronomeBeans.get(0));
            //重置音频节拍
            CounterController.getInstance().stop();
        }

        //关闭音效、变速变调
        AudioEngine.getInstance().setPitch(0.1f);
        AudioEngine.getInstance().setTempo(0.1f);
        // No button id equals -1, so every button takes the deselect branch: it gets its own
        // background back and selectedIndex becomes 0. The engine is not stopped here; that
        // happens at the end of this method.
        selectButton(-1);

        //关闭录音
        if (!recordReady) {
            binding.recordTxt.setText("录音");
            binding.screenRecording.setBackgroundResource(R.drawable.kuang9688);
            ViewAnimUtil.animate(binding.screenRecording, false);
            binding.screenRecording.setAlpha(1f);
            RecordingController.setRecording(InflexionActivity.this, false);
            recordReady = true;
        }

        //重置鼓点
        DrumbeatStore store = new DrumbeatStore();
        List<Drumbeat> list = store.getAll();
        if (list != null && list.size() > 0) {
            for (int k = 0; k < list.size(); k++) {
                list.get(k).setPlaying(false);
                list.get(k).setProgress(0);
                store.save(list.get(k));
            }
        }
        //重置背景音乐
        List<MusicBean> beans = HistoryStore.getInstance().getAll();
        // Every history item loses its playing and marked flags, so nothing shows as playing when
        // this screen or another one reads the store.
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setPlaying(false);
            beans.get(i).setMarked(false);
            HistoryStore.getInstance().update(beans.get(i));
        }
        // The three sound players, the plate rotation and the audio engine are stopped after the
        // stored state has been cleared.
        FirstSoundPlayer.getInstance().stop();
        SecondSoundPlayer.getInstance().stop();
        ThirdSoundPlayer.getInstance().stop();
        boardController.stop();
        AudioEngine.getInstance().stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the music picker returns OK: if any history item is selected and no grid button is
        // active, the button at selectedIndex is toggled on. For example, with selectedIndex 0
        // that is t1, which starts the plate and the engine with whatever pitch and tempo the
        // engine last received. If no item is selected, the rotation stops and all buttons are
        // cleared.
        if (requestCode == musicRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                soundItems = new HistoryStore().getAll();
                boolean isSelected = false;
                for (int i = 0; i < soundItems.size(); i++) {
                    if (soundItems.get(i).isSelected()) {
                        isSelected = true;
                    }
                }
                if (isSelected) {
                    boolean value = false;
                    for (int l = 0; l < buttons.size(); l++) {
                        if (buttons.get(l).isSelected()) {
                            value = true;
                        }
                    }
                    if (!value) {
                        selectButton(buttons.get(selectedIndex).getId());
                    }
                } else {
                    boardController.stop();
                    selectButton(-1);
                }
            }

        } else if (requestCode == VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX) {
            // The dialog puts its choice into the "index" extra; LOGIN_INDEX opens the VIP screen,
            // and VIP_INDEX starts and saves a trial, records the trial event and opens sharing.
            if (resultCode == Activity.RESULT_OK) {
                int type = data.getIntExtra("index", 0);
                if (VipUserNotLoggedInDialog.LOGIN_INDEX == type) {
                    Intent intent = new Intent(this, VipActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                } else if (VipUserNotLoggedInDialog.VIP_INDEX == type) {
                    VipState.startTrial();
                    VipState.saveState();
                    EventTracker.getInstance().track(DiscDrumStatistics.KEY_TRIAL, "2");
                    ShareHelper.share(this);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A user without VIP whose usage count has reached FREE_LIMIT and who has not unlocked
        // sees the not-logged-in dialog instead of a preset; nothing here increments the count.
        if (!VipState.isVip() && VipState.getUsageCount() >= VipState.FREE_LIMIT && !VipState.isUnlocked()) {
            Intent intent = new Intent();
            intent.setClass(this, VipUserNotLoggedInDialog.class);
            startActivityForResult(intent, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
        } else {
            // The row letter sets the pitch (t 9, n -4, l 5, y 0.1) and the digit sets the tempo
            // (1 0.1, 2 -50, 3 50); n3, for example, gives pitch -4 and tempo 50. Pitch and tempo
            // are set before selectButton, so tapping the active button changes them just before
            // the engine stops.
            if (v.getId() == R.id.t1) {
                AudioEngine.getInstance().setPitch(9);
                AudioEngine.getInstance().setTempo(0.1f);
                selectButton(v.getId());
            } else if (v.getId() == R.id.t2) {
                AudioEngine.getInstance().setPitch(9);
                AudioEngine.getInstance().setTempo(-50);
                selectButton(v.getId());
            } else if (v.getId() == R.id.t3) {
                AudioEngine.getInstance().setPitch(9);
                AudioEngine.getInstance().setTempo(50);
                selectButton(v.getId());
            } else if (v.getId() == R.id.n1) {
                AudioEngine.getInstance().setPitch(-4);
                AudioEngine.getInstance().setTempo(0.1f);
                selectButton(v.getId());
            } else if (v.getId() == R.id.n2) {
                AudioEngine.getInstance().setPitch(-4);
                AudioEngine.getInstance().setTempo(-50);
                selectButton(v.getId());
            } else if (v.getId() == R.id.n3) {
                AudioEngine.getInstance().setPitch(-4);
                AudioEngine.getInstance().setTempo(50);
                selectButton(v.getId());
            } else if (v.getId() == R.id.l1) {
                AudioEngine.getInstance().setPitch(5f);
                AudioEngine.getInstance().setTempo(0.1f);
                selectButton(v.getId());
            } else if (v.getId() == R.id.l2) {
                AudioEngine.getInstance().setPitch(5f);
                AudioEngine.getInstance().setTempo(-50);
                selectButton(v.getId());
            } else if (v.getId() == R.id.l3) {
                AudioEngine.getInstance().setPitch(5f);
                AudioEngine.getInstance().setTempo(50);
                selectButton(v.getId());
            } else if (v.getId() == R.id.y1) {
                AudioEngine.getInstance().setPitch(0.1f);
                AudioEngine.getInstance().setTempo(0.1f);
                selectButton(v.getId());
            } else if (v.getId() == R.id.y2) {
                AudioEngine.getInstance().setPitch(0.1f);
                AudioEngine.getInstance().setTempo(-50);
                selectButton(v.getId());
            } else if (v.getId() == R.id.y3) {
                AudioEngine.getInstance().setPitch(0.1f);
                AudioEngine.getInstance().setTempo(50);
                selectButton(v.getId());
            }
        }
    }

    /**
     * Toggles the button whose id is resId and deselects all the others, so at most one button is
     * ever selected. position is the index of the last selected history item, or 0 when none is
     * selected; for items [a, b selected, c selected], position is 2.
     */
    private void selectButton(int resId) {
        soundItems = new HistoryStore().getAll();
        int position = 0;

        for (int j = 0; j < soundItems.size(); j++) {
            boolean isSelect = soundItems.get(j).isSelected();
            if (isSelect) {
                position = j;
            }
        }

        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).getId() == resId) {
                // Tapping the active button turns it off: the rotation stops, the history item is
                // marked as not playing, and the engine stops only if it is running.
                if (buttons.get(i).isSelected()) {
                    boardController.stop();
                    if (soundItems.size() > 0) {
                        soundItems.get(position).setPlaying(false);
                        HistoryStore.getInstance().update(soundItems.get(position));
                    }

                    if (AudioEngine.getInstance().isRunning()) {
                        AudioEngine.getInstance().stop();
                    }
                    selectedIndex = 0;
                    buttons.get(i).setSelected(false);
                    findViewById(buttons.get(i).getId()).setBackgroundResource(buttonBackgrounds[i]);
                } else {

                    // Turning a button on starts the rotation, marks the history item as playing,
                    // and starts the engine only if it is not already running, so switching
                    // presets keeps a single engine running.
                    boardController.start(binding.inflexionView);
                    if (soundItems.size() > 0) {
                        soundItems.get(position).setPlaying(true);
                        HistoryStore.getInstance().update(soundItems.get(position));
                    }

                    if (!AudioEngine.getInstance().isRunning()) {
                        AudioEngine.getInstance().start(getApplicationContext());
                    }
                    selectedIndex = i;
                    buttons.get(i).setSelected(true);
                    // Every active button uses the same highlight drawable; its own drawable comes
                    // back from buttonBackgrounds when it is deselected.
                    findViewById(buttons.get(i).getId()).setBackgroundResource(R.drawable.round_background_111);
                }
            } else {
                // Each button after the matched one also sets selectedIndex back to 0, so it keeps
                // i only when the matched button is the last in the list.
                selectedIndex = 0;
                buttons.get(i).setSelected(false);
                findViewById(buttons.get(i).getId()).setBackgroundResource(buttonBackgrounds[i]);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // resetState runs before the counter is released, because it calls CounterController.stop
        // when a metronome entry exists.
        resetState();
        CounterController.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without camera permission the stored flashlight switch is set to false on every resume,
        // so the setting cannot stay on without that permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            SwitchSettings.save(this, "switchFlashlight", "switchFlashlight", false);
        }
    }

}
