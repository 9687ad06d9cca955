/*
 * Drum screen with a row of lettered keys for lightning drums, seven drum-valley pads, and buttons
 * for mixing, music, composing and recording. initViews sets up the key grid, gives each pad its
 * index and this activity, and attaches the button handlers. A beat sequence is played on a
 * background thread, either one returned with RESULT_AUDITION or a sample reel chosen when
 * resumeState is 667. That thread plays sounds itself and flashes drum backgrounds through
 * runOnUiThread. onDestroy interrupts the thread, then resetAll clears playing flags in the stores
 * and stops the players and any recording.
 */
package com.dalravik.moj.lightning;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.LightningViewBinding;
import com.dalravik.moj.dialog.MusicDialog;
import com.dalravik.moj.dialog.SoundMixingDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.home.MainActivity;
import com.dalravik.moj.lightning.adapter.UpAdapter;
import com.dalravik.moj.lightning.composemusic.ComposeMusicActivity;
import com.dalravik.moj.lightning.view.LightningGuView;
import com.dalravik.moj.lightning.view.LightningView;
import com.dalravik.moj.vip.VipActivity;

import model.Beat;
import model.Drumbeat;
import bean.MetronomeBean;
import bean.MusicBean;

import manager.ComposeMusicManager;
import manager.SampleReelManager;
import store.RhythmStore;
import store.HistoryStore;
import store.EventTracker;
import store.DrumbeatStore;

import java.util.ArrayList;
import java.util.List;

import sound.FirstSoundPlayer;
import sound.SecondSoundPlayer;
import sound.ThirdSoundPlayer;

import recorder.RecordingController;

import app.audio.AudioEngine;

import util.ViewAnimUtil;
import util.ShareHelper;

import vip.VipState;

import stats.DiscDrumStatistics;

import counter.CounterController;

@RequiresApi(api = Build.VERSION_CODES.P)
public class LightningActivity extends BaseActivity {
    private LightningViewBinding binding;
    /**
     * Indexed by key position and by a lightning beat's index, so its order decides which drum
     * each key and beat hits.
     */
    private List<LightningView> lightningViews = null;
    /**
     * Layout ids of the seven pads in order, so a pad beat's index 0-6 maps to pan1-pan7 when the
     * worker thread looks up the view.
     */
    private List<Integer> panIds;
    private List<Drumbeat> drumbeats;
    /**
     * True while not recording. The record button toggles it, and resetAll stops a recording only
     * when it is false.
     */
    private boolean recordReady = true;
    public static int REQUEST_MUSIC_DIALOG = 111;
    public static int RESULT_AUDITION = 889;
    /**
     * Static, so it is shared by every instance. onPause sets it to 22 and onResume replays a
     * sample reel only when it is 667, so replay needs 667 to be set between a pause and the next
     * resume.
     */
    public static int resumeState = 999;
    /**
     * Position in SampleReelManager's reel list that onResume replays.
     */
    public static int sampleIndex;
    public static int RESULT_ROM_HACK = 555;
    /** 正在放鼓点序列的线程，离开页面时停下 */
    private Thread sequenceThread;
    /**
     * 鼓谷敲击时的背景，下标对应各个鼓谷
     */
    private int[] drumDrawables = {R.drawable.huan2, R.drawable.huan3, R.drawable.huan4, R.drawable.huan5, R.drawable.huan6, R.drawable.huan7, R.drawable.huan1};

    /**
     * Puts shared state back to idle. The first metronome entry is marked not playing and the
     * counter is stopped. An active recording is ended and its button restored. The first history
     * entry and every stored drumbeat are marked not playing, with progress 0. All three sound
     * players and the audio engine are stopped.
     */
    private void resetAll() {
        List<MetronomeBean> metronomeBeans = RhythmStore.getInstance().getAll();
        // Only the first entry is changed; the size check avoids get(0) on an empty list.
        if (metronomeBeans.size() > 0) {
            metronomeBeans.get(0).setPlaying(false);
            RhythmStore.getInstance().save(metronomeBeans.get(0));
            CounterController.getInstance().stop();
        }
        if (!recordReady) {
            binding.screenRecording.setText("录音");
            binding.screenRecording.setBackgroundResource(R.drawable.yuan33);
            ViewAnimUtil.animate(binding.screenRecording, false);
            binding.screenRecording.setAlpha(1);
            RecordingController.setRecording(this, false);
            recordReady = true;
        }

        DrumbeatStore store = new DrumbeatStore();
        List<MusicBean> historyList = new HistoryStore().getAll();
        if (historyList.size() > 0) {
            historyList.get(0).setPlaying(false);
            new HistoryStore().update(historyList.get(0));
        }
        // Each drumbeat is saved back through the same store right after its flags change.
        drumbeats = store.getAll();
        for (int i = 0; i < drumbeats.size(); i++) {
            drumbeats.get(i).setPlaying(false);
            drumbeats.get(i).setProgress(0);
            store.save(drumbeats.get(i));
        }
        FirstSoundPlayer.getInstance().stop();
        SecondSoundPlayer.getInstance().stop();
        ThirdSoundPlayer.getInstance().stop();
        AudioEngine.getInstance().stop();
    }

    @Override
    protected View createContentView() {
        binding = LightningViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {

        /**
         * 设置UpAdapter
         */
        lightningViews = new ArrayList<>();
        // List order is the position passed to onItemClick, so the 21 labels map to lightningViews
        // indices 0-20.
        List<String> mStringList = new ArrayList<>();
        mStringList.add("Z"); // 获取字符串数据源
        mStringList.add("X");
        mStringList.add("C");
        mStringList.add("V");
        mStringList.add("B");
        mStringList.add("S");
        mStringList.add("D");
        mStringList.add("F");
        mStringList.add("G");
        mStringList.add("H");
        mStringList.add("W");
        mStringList.add("E");
        mStringList.add("R");
        mStringList.add("T");
        mStringList.add("Y");
        mStringList.add("1");
        mStringList.add("2");
        mStringList.add("3");
        mStringList.add("4");
        mStringList.add("5");
        mStringList.add("6");
        UpAdapter adapter = new UpAdapter(mStringList, this);
        // 21 columns for 21 labels puts every key in a single row.
        GridLayoutManager gm = new GridLayoutManager(this, 21, RecyclerView.VERTICAL, false);
        binding.shang.setLayoutManager(gm);  //  设置布局样式
        binding.shang.setAdapter(adapter);//  设置适配器
        adapter.setListener(new UpAdapter.ItemClickListener() {  //  部件的点击事件
            @Override
            public void onItemClick(int position) {
                // The position picks the view and is also passed as its sound id.
                lightningViews.get(position).playSound(position);
            }
        });
        /**
         * 设置GuLayout
         */
        binding.pan1.setIndex(0);
        binding.pan2.setIndex(1);
        binding.pan3.setIndex(2);
        binding.pan4.setIndex(3);
        binding.pan5.setIndex(4);
        binding.pan6.setIndex(5);
        binding.pan7.setIndex(6);
        binding.pan1.setActivity(this);
        binding.pan2.setActivity(this);
        binding.pan3.setActivity(this);
        binding.pan4.setActivity(this);
        binding.pan5.setActivity(this);
        binding.pan6.setActivity(this);
        binding.pan7.setActivity(this);
        panIds = new ArrayList<>();
        panIds.add(R.id.pan1);
        panIds.add(R.id.pan2);
        panIds.add(R.id.pan3);
        panIds.add(R.id.pan4);
        panIds.add(R.id.pan5);
        panIds.add(R.id.pan6);
        panIds.add(R.id.pan7);
        // lightningViews is created empty above and handed to populate here; the key grid and
        // playback then index into it.
        bindLightningViews();
        binding.black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish, so this animation replaces the default exit transition.
                overridePendingTransition(R.anim.lucency_enter, R.anim.gorgeous_enter);
            }
        });
        binding.soundMixing1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LightningActivity.this, SoundMixingDialog.class);
                // The three mixing buttons all use request code 101 and differ only in the index
                // extra 1, 2 or 3.
                intent.putExtra("index", 1);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.soundMixing2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LightningActivity.this, SoundMixingDialog.class);
                intent.putExtra("index", 2);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.soundMixing3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LightningActivity.this, SoundMixingDialog.class);
                intent.putExtra("index", 3);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Music and recording go through onFunctionClick, so their permission request runs
                // first.
                onFunctionClick(5);
            }
        });
        binding.compose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LightningActivity.this, ComposeMusicActivity.class);
                intent.putExtra("index", 1);
                // Request code 1. A sequence to preview comes back with RESULT_AUDITION, which
                // onActivityResult checks whatever the request code.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.gorgeous1_enter, R.anim.lucency_enter);
            }
        });
        binding.screenRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFunctionClick(6);
            }
        });
    }

    /**
     * 绑定闪电鼓view
     */
    private void bindLightningViews() {
        binding.lightingView.populate(this, lightningViews);
    }

    /**
     * 播放鼓点序列
     *
     * @param sequence 鼓点列表
     */
    private void playSequence(final List<Beat> sequence) {
        // Each beat call blocks until all of its hits finish, so beats play strictly one after
        // another. The loop checks the interrupt flag between beats. The play helpers also return
        // and set the flag again when interrupted during a sleep, which ends this loop too.
        sequenceThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < sequence.size() && !Thread.currentThread().isInterrupted(); i++) {
                    Beat beat1 = sequence.get(i);
                    // Type 0 is a lightning drum indexed into lightningViews; any other type is a
                    // pad whose index selects from panIds.
                    if (sequence.get(i).getType() == 0) {
                        playLightningDrumbeat(sequence.get(i).getIndex(), sequence.get(i).getSoundId(), beat1);
                    } else {
                        /**
                         * 实现鼓谷的按下效果
                         */
                        int viewId = panIds.get(sequence.get(i).getIndex());
                        playGuDrumbeat(viewId, sequence.get(i).getIndex(), sequence.get(i).getSoundId(), beat1);
                    }
                }
            }
        });
        sequenceThread.start();
    }

    /**
     * @param viewId   鼓谷的id
     * @param drumId   对应数组下标，用于控制鼓谷背景的变化
     * @param soundId  对应鼓点的id
     * @param beatBean 储存鼓谷的次数，音量，播放时间等设置的类
     */
    private void playGuDrumbeat(final int viewId, final int drumId, int soundId, Beat beatBean) {
        // Each hit lights the pad for 100 ms, restores it, then waits getSleep() minus 100, so
        // each hit takes getSleep() ms. For example, number 3 and sleep 500 give three hits 500 ms
        // apart, 1500 ms in all.
        int total = beatBean.getNumber();//次数
        //声明LightningGuView放入下面匿名内部函数中
        final LightningGuView guView = findViewById(viewId);
        for (int j = 0; j < total; j++) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //改变鼓谷的背景，drumDrawables为控制背景的数组，直接用下标来区分
                        guView.setBackgroundResource(drumDrawables[drumId]);
                    }
                });
                // Volume is stored as a percentage, so 80 becomes 0.8F.
                guView.setVolume(beatBean.getVolume() / 100.0F);
                guView.playSound(soundId);
                Thread.sleep(100);//睡100毫秒后恢复背景
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each pad index 0-6 has its own resting drawable, paired with the lit
                        // drawable at the same index in drumDrawables.
                        switch (drumId) {
                            case 0:
                                guView.setBackgroundResource(R.drawable.huanm);
                                break;
                            case 1:
                                guView.setBackgroundResource(R.drawable.huanm2);
                                break;
                            case 2:
                                guView.setBackgroundResource(R.drawable.huanm3);
                                break;
                            case 3:
                                guView.setBackgroundResource(R.drawable.huanm4);
                                break;
                            case 4:
                                guView.setBackgroundResource(R.drawable.huanm5);
                                break;
                            case 5:
                                guView.setBackgroundResource(R.drawable.huanm6);
                                break;
                            case 6:
                                guView.setBackgroundResource(R.drawable.huanm7);
                                break;
                        }
                    }
                });
                Thread.sleep(beatBean.getSleep() - 100);//sleep到下次敲击前为止
            } catch (InterruptedException e) {
                // Setting the flag again and returning stops the beat at once and lets
                // playSequence see the flag and end its loop.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * @param index    index 控制闪电鼓数组，直接用数组内的下标来辨别是哪个鼓了
     * @param soundId  对应鼓点的id
     * @param beatBean 与上面鼓谷一致，参考上方
     */
    private void playLightningDrumbeat(final int index, int soundId, Beat beatBean) {
        // 获取总的播放次数
        int total = beatBean.getNumber();
        for (int j = 0; j < total; j++) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // yuan17 is the lit state, shown for 100 ms before yuan16 restores the
                        // resting look.
                        lightningViews.get(index).setBackgroundResource(R.drawable.yuan17);
                    }
                });
                float volume = beatBean.getVolume() / 100.0F;
                // Volume and sound are set from the worker thread; only background changes go
                // through the UI thread.
                lightningViews.get(index).setVolume(volume);
                lightningViews.get(index).playSound(soundId);

                Thread.sleep(100);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        lightningViews.get(index).setBackgroundResource(R.drawable.yuan16);
                    }
                });
                Thread.sleep(beatBean.getSleep() - 100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the request code, so any screen returning RESULT_AUDITION starts the
        // beats currently held by ComposeMusicManager.
        if (resultCode == RESULT_AUDITION) {
            playSequence(ComposeMusicManager.getInstance().getBeats());
        } else if (requestCode == VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX) {
            if (resultCode == RESULT_OK) {
                // The index extra tells which choice was made in the dialog. LOGIN_INDEX opens the
                // VIP screen. VIP_INDEX starts and saves a trial, tracks it, and calls
                // ShareHelper.share.
                int index = data.getIntExtra("index", 0);
                if (VipUserNotLoggedInDialog.LOGIN_INDEX == index) {
                    startActivity(new Intent(this, VipActivity.class));
                    overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                } else if (VipUserNotLoggedInDialog.VIP_INDEX == index) {
                    VipState.startTrial();
                    VipState.saveState();
                    EventTracker.getInstance().track(DiscDrumStatistics.KEY_TRIAL, "2");
                    ShareHelper.share(this);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The interrupt comes before resetAll, so the thread ends at its next beat check or sleep
        // instead of starting more hits.
        if (sequenceThread != null) {
            sequenceThread.interrupt();
        }
        resetAll();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause clears the 667 replay marker, so returning to this screen does not replay a
        // reel by itself.
        resumeState = 22;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeState == 667) {
            // sampleIndex has to be a valid position in the reel list.
            playSequence(SampleReelManager.getInstance().getSampleReels().get(sampleIndex).getBeats());
        }
    }

    private void onFunctionClick(int index) {
        // Case 5 asks for storage permission, then opens the music dialog with
        // REQUEST_MUSIC_DIALOG. Case 6 asks for audio permission, then toggles recording. Any
        // other value does nothing.
        switch (index) {
            case 5:
                requestPermissions(LightningActivity.this, MainActivity.permissionsStorage, new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setClass(LightningActivity.this, MusicDialog.class);
                        intent.putExtra("index", 1);
                        startActivityForResult(intent, REQUEST_MUSIC_DIALOG);
                        overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(LightningActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);
                break;
            case 6:
                requestPermissions(LightningActivity.this, MainActivity.permissionsAudio, new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // When ready, recording starts and the button dims to 0.5 alpha. Otherwise
                        // recording stops, the button is restored, and the save dialog opens.
                        if (recordReady) {
                            binding.screenRecording.setText("停止");
                            binding.screenRecording.setBackgroundResource(R.drawable.record_2bg);
                            RecordingController.setRecording(LightningActivity.this, true);
                            recordReady = false;
                            ViewAnimUtil.animate(binding.screenRecording, true);
                            binding.screenRecording.setAlpha(0.5f);
                        } else {
                            binding.screenRecording.setText("录音");
                            binding.screenRecording.setBackgroundResource(R.drawable.yuan33);
                            ViewAnimUtil.animate(binding.screenRecording, false);
                            binding.screenRecording.setAlpha(1);
                            RecordingController.setRecording(LightningActivity.this, false);
                            recordReady = true;
                            startActivity(new Intent(LightningActivity.this, saveDialog.class));
                        }
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(LightningActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 0);
                break;
            default:
                break;
        }
    }
}
