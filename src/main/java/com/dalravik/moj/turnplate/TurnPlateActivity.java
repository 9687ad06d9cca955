/*
 * Runs a drum-pad screen: nine spinning pads share one sound player, which is built on an IO
 * thread while a progress bar shows and is then bound to every pad on the main thread. A bass-drum
 * toggle plays the selected sound pack, four pack buttons switch which pack plays, and a button
 * starts or stops recording once audio permission is granted. When a dialog returns the audition
 * result, a background thread replays a list of beats by flashing and sounding pads at timed
 * intervals. On destroy, the load subscription and playback thread are cancelled, every animation
 * and the player are stopped, and shared play and record state is cleared.
 */
package com.dalravik.moj.turnplate;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import vip.VipState;

import app.audio.AudioEngine;

import model.Drumbeat;
import bean.MetronomeBean;
import bean.MusicBean;
import f0.TurnPlateBeat;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.TurnplateViewBinding;
import com.dalravik.moj.dialog.MusicDialog;
import com.dalravik.moj.dialog.SoundMixingDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.home.MainActivity;
import com.dalravik.moj.turnplate.view.TurnPlateImageView;
import com.dalravik.moj.turnplate.view.TurnPlateView;
import com.dalravik.moj.vip.VipActivity;

import counter.CounterController;

import store.DrumbeatStore;
import store.EventTracker;
import store.HistoryStore;
import store.RhythmStore;
import store.TurnPlateBeatRepository;
import data.TurnPlateSampleStore;

import java.util.ArrayList;
import java.util.List;

import player.DrumPlayer;

import recorder.RecordingController;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import sound.FirstSoundPlayer;
import sound.ThirdSoundPlayer;
import sound.SecondSoundPlayer;

import stats.DiscDrumStatistics;

import util.RotateAnimController;
import util.ShareHelper;
import util.ViewAnimUtil;

/**
 * Callers must only start this screen on API 28 or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public class TurnPlateActivity extends BaseActivity {
    /**
     * Created in createContentView and read by every later method, so no view access may happen
     * before that call.
     */
    private TurnplateViewBinding binding;
    /**
     * Each dial controller spins one pad from initViews until onDestroy.
     */
    private RotateAnimController dialController4;
    private RotateAnimController dialController1;
    /**
     * Created with the others but started only when the bass drum is tapped, and stopped when it
     * is tapped again.
     */
    private RotateAnimController bassDrumController;
    private RotateAnimController dialController2;
    private RotateAnimController dialController5;
    private RotateAnimController dialController3;
    private RotateAnimController dialController6;
    //图片一
    private RotateAnimController imageController1;
    //图片二
    private RotateAnimController imageController2;
    //图片三
    private RotateAnimController imageController3;
    /**
     * Visible only until the background load delivers the sound player.
     */
    private ProgressBar progressBar;
    /**
     * Filled only in resetState, where every stored drumbeat is cleared and saved back.
     */
    private List<Drumbeat> sampleList;
    /**
     * Stays null until the background load emits, so click handlers check for null before playing.
     */
    private DrumPlayer soundPlayer;
    /**
     * True while no recording is running, so the next press starts one; false means the next press
     * stops it.
     */
    private boolean recordReady = true;
    /** 正在放编曲的线程，和后台建播放器的订阅：离开页面时停下 */
    private Thread playThread;
    private Subscription loadSubscription;

    /**
     * Request code for the music picker opened through the storage permission path.
     */
    public static int requestCodeMusic = 111;
    /**
     * Result code that makes onActivityResult replay the repository's beats, whatever the request
     * code was.
     */
    public static int resultAudition = 889;
    /**
     * Static, so the value is shared by every instance: onPause sets it to 22 and onResume replays
     * a stored sample only when it equals 667.
     */
    public static int playbackState = 999;
    public static int resultRomHack = 555;

    //四套不同的样式
    private int[] toSelected = {R.drawable.ic_music_001, R.drawable.ic_music_002, R.drawable.ic_music_003, R.drawable.ic_music_004};
    /**
     * Unselected pack images; index i lines up with toSelected[i] and packIds.get(i).
     */
    private int[] lackSelected = {R.drawable.ic_music_01, R.drawable.ic_music_02, R.drawable.ic_music_03, R.drawable.ic_music_04};
    private List<Integer> packIds;
    /**
     * Index 0 to 3 into the pack arrays; starts at 2, so the third pack is highlighted and played
     * by default.
     */
    private int selectedPack = 2;
    /**
     * Maps a beat index 0 to 8 to a pad view id, in the same order as the setIndex calls in
     * initViews.
     */
    private int[] imgs = {R.id.pr, R.id.pr2, R.id.pr3, R.id.pr4, R.id.pr5, R.id.pr6, R.id.image1, R.id.image2, R.id.image3};

    /**
     * Each beat's getIndex must be 0 to 8 to index imgs; type 0 uses the TurnPlateView timing, any
     * other type the image-pad timing, and the beats play one after another on a new thread stored
     * in playThread.
     */
    private void playSampleSequence(List<TurnPlateBeat> turnPlateBeatList) {
        playThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The interrupt check only runs between beats; the two animate methods restore the
                // flag when interrupted, so this loop ends after the current beat.
                for (int i = 0; i < turnPlateBeatList.size() && !Thread.currentThread().isInterrupted(); i++) {
                    TurnPlateBeat turnPlateBeat = turnPlateBeatList.get(i);
                    if (turnPlateBeatList.get(i).getType() == 0) {
                        animateTurnPlate(imgs[turnPlateBeatList.get(i).getIndex()], turnPlateBeatList.get(i).getIndex(), turnPlateBeat);
                    } else {
                        animateTurnPlateImage(imgs[turnPlateBeatList.get(i).getIndex()], turnPlateBeatList.get(i).getIndex(), turnPlateBeat);
                    }
                }
            }
        });
        playThread.start();
    }

    /**
     * Runs on the playback thread; each of getCount repetitions flashes the pad for 100 ms, sets
     * its volume and triggers its sound, then waits out the rest of the interval. For example,
     * count 4 and interval 500 give four hits 500 ms apart, about two seconds in all.
     */
    private void animateTurnPlate(final int viewId, int index, TurnPlateBeat turnPlateBeats) {
        final TurnPlateView view = findViewById(viewId);

        //加线程进行延迟
        for (int i = 0; i < turnPlateBeats.getCount(); i++) {
            try {
                // Background changes are posted to the UI thread because this method runs on the
                // playback thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setBackgroundResource(R.drawable.yuan931);
                    }
                });

                // Volume is stored as 0 to 100 and scaled to 0 to 1, so 80 becomes 0.8.
                view.notifyVolumeChanged(turnPlateBeats.getVolume() / 100f, soundPlayer);
                view.notifyIndexChanged(index, soundPlayer);

                Thread.sleep(100);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setBackgroundResource(R.drawable.yuan31);
                    }
                });
                // The 100 ms flash counts toward the interval, so an interval of 300 waits a
                // further 200 ms.
                Thread.sleep(turnPlateBeats.getInterval() - 100);
            } catch (InterruptedException e) {
                // Sets the flag again, because catching the exception clears it, so the caller's
                // loop sees the interrupt and stops.
                Thread.currentThread().interrupt();
                return;
            }
        }

    }

    /**
     * Same timing as animateTurnPlate, but it uses the image pad type and its own highlight and
     * normal backgrounds.
     */
    private void animateTurnPlateImage(final int viewId, int index, TurnPlateBeat turnPlateBeats) {
        final TurnPlateImageView view = findViewById(viewId);

        //加线程进行延迟

        for (int i = 0; i < turnPlateBeats.getCount(); i++) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setBackgroundResource(R.drawable.yuan932);
                    }
                });
                view.notifyVolumeChanged(turnPlateBeats.getVolume() / 100f, soundPlayer);
                view.notifyIndexChanged(index, soundPlayer);

                Thread.sleep(100);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setBackgroundResource(R.drawable.yuan132);
                    }
                });

                Thread.sleep(turnPlateBeats.getInterval() - 100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }

    }

    /**
     * Code 5 opens the music picker after storage permission, code 6 toggles recording after audio
     * permission, and any other code does nothing.
     */
    private void handlePermissionAction(int i) {
        switch (i) {
            //选择音乐
            case 5:
                requestPermissions(this, MainActivity.permissionsStorage, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setClass(TurnPlateActivity.this, MusicDialog.class);
                        // Extra "index" 1 is passed to the picker; the result comes back under
                        // requestCodeMusic.
                        intent.putExtra("index", 1);
                        startActivityForResult(intent, requestCodeMusic);
                        //Animation
                        overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(TurnPlateActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);
                break;
            //开始或停止录音
            case 6:
                requestPermissions(this, MainActivity.permissionsAudio, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Starting sets recordReady false and dims and animates the button;
                        // stopping restores the button and opens the save dialog.
                        if (recordReady) {
                            binding.screenRecording.setText("停止");
                            binding.screenRecording.setBackgroundResource(R.drawable.record_4bg);
                            RecordingController.setRecording(TurnPlateActivity.this, true);
                            recordReady = false;
                            ViewAnimUtil.animate(binding.screenRecording, true);
                            binding.screenRecording.setAlpha(0.5f);
                        } else {
                            binding.screenRecording.setText("录音");
                            binding.screenRecording.setBackgroundResource(R.drawable.yuan24);
                            ViewAnimUtil.animate(binding.screenRecording, false);
                            binding.screenRecording.setAlpha(1.0f);
                            RecordingController.setRecording(TurnPlateActivity.this, false);
                            recordReady = true;
                            // A save dialog opens only when the user stops recording, not when
                            // resetState stops it.
                            Intent intent = new Intent(TurnPlateActivity.this, saveDialog.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(TurnPlateActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 离开页面时重置状态
     */
    private void resetState() {
        // Only the first metronome entry is marked stopped and saved, and the counter is stopped
        // only when at least one entry exists.
        List<MetronomeBean> list = RhythmStore.getInstance().getAll();
        if (list.size() > 0) {
            list.get(0).setPlaying(false);
            RhythmStore.getInstance().save(list.get(0));
            CounterController.getInstance().stop();
        }

        // Stops an active recording the same way the button does, but opens no save dialog.
        if (!recordReady) {
            binding.screenRecording.setText("录音");
            binding.screenRecording.setBackgroundResource(R.drawable.yuan24);
            ViewAnimUtil.animate(binding.screenRecording, false);
            binding.screenRecording.setAlpha(1.0f);
            RecordingController.setRecording(TurnPlateActivity.this, false);
            recordReady = true;
        }

        DrumbeatStore drumbeatStore = new DrumbeatStore();
        HistoryStore historyStore = new HistoryStore();
        List<MusicBean> music = historyStore.getAll();
        // Only the first history entry is marked not playing.
        if (music.size() > 0) {
            MusicBean musicBean = music.get(0);
            musicBean.setPlaying(false);
            historyStore.update(musicBean);
        }
        sampleList = drumbeatStore.getAll();
        // Every stored drumbeat is set to not playing with progress 0 and saved, so later screens
        // start from a clean state.
        for (int i = 0; i < sampleList.size(); i++) {
            sampleList.get(i).setPlaying(false);
            sampleList.get(i).setProgress(0);
            drumbeatStore.save(sampleList.get(i));
        }
        FirstSoundPlayer.getInstance().stop();
        SecondSoundPlayer.getInstance().stop();
        ThirdSoundPlayer.getInstance().stop();
        dialController1.stop();
        dialController4.stop();
        AudioEngine.getInstance().stop();
    }

    @Override
    protected View createContentView() {
        // Must run before initViews, which reads binding.
        binding = TurnplateViewBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initViews() {
        progressBar = findViewById(R.id.mProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // DrumPlayer is built on an IO thread so the main thread does not wait for it, and the
        // result is handled on the main thread. The emitted 0 only signals completion.
        loadSubscription = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                soundPlayer = new DrumPlayer(TurnPlateActivity.this);
                // If onDestroy has already unsubscribed, the new player is released here because
                // no other code holds it.
                if (subscriber.isUnsubscribed()) {
                    // 建好之前页面已经关了
                    soundPlayer.release();
                }
                subscriber.onNext(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer o) {
                progressBar.setVisibility(View.GONE);
                // Every pad is bound to the same player instance.
                binding.pr.bindActivity(TurnPlateActivity.this, soundPlayer);
                binding.pr2.bindActivity(TurnPlateActivity.this, soundPlayer);
                binding.pr3.bindActivity(TurnPlateActivity.this, soundPlayer);
                binding.pr4.bindActivity(TurnPlateActivity.this, soundPlayer);
                binding.pr5.bindActivity(TurnPlateActivity.this, soundPlayer);
                binding.pr6.bindActivity(TurnPlateActivity.this, soundPlayer);
                binding.image1.bindActivity(TurnPlateActivity.this, soundPlayer);
                binding.image2.bindActivity(TurnPlateActivity.this, soundPlayer);
                binding.image3.bindActivity(TurnPlateActivity.this, soundPlayer);
            }
        });

        // These indexes match the order of imgs, so a beat with index i sounds the view whose id
        // is imgs[i].
        binding.pr.setIndex(0);
        binding.pr2.setIndex(1);
        binding.pr3.setIndex(2);
        binding.pr4.setIndex(3);
        binding.pr5.setIndex(4);
        binding.pr6.setIndex(5);
        binding.image1.setIndex(6);
        binding.image2.setIndex(7);
        binding.image3.setIndex(8);

        //圆形拨盘旋转动画初始化
        dialController1 = new RotateAnimController();
        dialController1.start(binding.pr);
        dialController2 = new RotateAnimController();
        dialController2.start(binding.pr2);
        dialController3 = new RotateAnimController();
        dialController3.start(binding.pr3);
        // Created without start; the bass drum click handler starts it.
        bassDrumController = new RotateAnimController();
        dialController4 = new RotateAnimController();
        dialController4.start(binding.pr4);
        dialController5 = new RotateAnimController();
        dialController5.start(binding.pr5);
        dialController6 = new RotateAnimController();
        dialController6.start(binding.pr6);
        imageController1 = new RotateAnimController();
        imageController1.start(binding.image1);
        imageController2 = new RotateAnimController();
        imageController2.start(binding.image2);
        imageController3 = new RotateAnimController();
        imageController3.start(binding.image3);

        packIds = new ArrayList<>();
        packIds.add(R.id.pack1);
        packIds.add(R.id.pack2);
        packIds.add(R.id.pack3);
        packIds.add(R.id.pack4);
        // Highlights the default pack; packIds must be filled before this lookup.
        findViewById(packIds.get(selectedPack)).setBackgroundResource(toSelected[selectedPack]);

        // Starting state: only the idle bass drum shows, and the play view and aaLayout stay
        // hidden until a tap.
        binding.bassDrumView.setVisibility(View.VISIBLE);
        binding.bassDrumViewPlay.setVisibility(View.GONE);
        binding.aaLayout.setVisibility(View.GONE);

        // Plays the selected pack when the player is ready; the view swap and spin still happen if
        // the player is null.
        binding.bassDrumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPlayer != null) {
                    soundPlayer.play(selectedPack, TurnPlateActivity.this);
                }
                binding.bassDrumView.setVisibility(View.INVISIBLE);
                binding.bassDrumViewPlay.setVisibility(View.VISIBLE);
                binding.aaLayout.setVisibility(View.VISIBLE);
                bassDrumController.start(binding.bassDrumViewPlay);
            }
        });

        // Reverses the start tap: stops the player, restores the idle view and stops the spin.
        binding.bassDrumViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundPlayer != null) {
                    soundPlayer.stop();
                }
                binding.bassDrumView.setVisibility(View.VISIBLE);
                binding.bassDrumViewPlay.setVisibility(View.GONE);
                binding.aaLayout.setVisibility(View.GONE);
                bassDrumController.stop();
            }
        });


        binding.black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.rotate_exit, R.anim.lucency_enter);
            }
        });

        // The three mixing buttons open the same dialog under request code 101 and differ only in
        // the "index" extra (1, 2 or 3).
        binding.soundMixing1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(TurnPlateActivity.this, SoundMixingDialog.class);
                intent.putExtra("index", 1);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.soundMixing2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(TurnPlateActivity.this, SoundMixingDialog.class);
                intent.putExtra("index", 2);
                startActivityForResult(intent, 101);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.soundMixing3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(TurnPlateActivity.this, SoundMixingDialog.class);
                intent.putExtra("index", 3);
                startActivityForResult(intent, 101);
                //Animation
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });

        binding.music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePermissionAction(5);
            }
        });

        binding.screenRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePermissionAction(6);
            }
        });
    }

    @Override
    protected void initData() {
        // Started here and stopped in onDestroy.
        binding.musicLine1.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == resultAudition) {
            playSampleSequence(TurnPlateBeatRepository.getInstance().getBeats());
        } else if (requestCode == VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX && resultCode == RESULT_OK) {
            int index = data.getIntExtra("index", 0);
            if (VipUserNotLoggedInDialog.LOGIN_INDEX == index) {
                startActivity(new Intent(this, VipActivity.class));
                //Animation
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            } else if (VipUserNotLoggedInDialog.VIP_INDEX == index) {
                // Starts the trial, saves the state, records the trial event and then opens
                // sharing.
                VipState.startTrial();
                VipState.saveState();
                EventTracker.getInstance().track(DiscDrumStatistics.KEY_TRIAL, "2");
                ShareHelper.share(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops a pending load from binding pads after teardown; interrupting
        // ends beat playback after its current beat.
        loadSubscription.unsubscribe();
        if (playThread != null) {
            playThread.interrupt();
        }
        binding.musicLine1.stop();
        dialController1.stop();
        dialController4.stop();
        imageController1.stop();
        imageController2.stop();
        imageController3.stop();
        dialController2.stop();
        dialController5.stop();
        dialController6.stop();
        dialController3.stop();
        bassDrumController.stop();
        if (soundPlayer != null) {
            // The player exists only if the background load has finished, so release is skipped
            // while it is still null.
            soundPlayer.release();
        }
        // Clears shared play and record state in the stores and sound engines after the local
        // player is released.
        resetState();
        super.onDestroy();
    }

    /**
     * The view's tag must be non-null, and its string picks pack 0 to 3; other tags are ignored.
     */
    public void onPackSelectionClick(View view) {
        String selection = view.getTag().toString();
        switch (selection) {
            case "pack1":
                selectPack(0);
                break;
            case "pack2":
                selectPack(1);
                break;
            case "pack3":
                selectPack(2);
                break;
            case "pack4":
                selectPack(3);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the pack is already selected; otherwise it restarts playback with the new
     * pack if the bass drum is playing and repaints all four pack buttons.
     */
    private void selectPack(int pack) {
        if (selectedPack != pack) {
            selectedPack = pack;
            // Loops over every pack index so the chosen one gets its selected image and the other
            // three get their unselected images.
            for (int i = 0; i < lackSelected.length; i++) {
                if (i == pack) {
                    if (soundPlayer != null && binding.bassDrumViewPlay.getVisibility() == View.VISIBLE) {
                        //点击鼓皮切换播放
                        soundPlayer.stop();
                        soundPlayer.play(selectedPack, TurnPlateActivity.this);
                    }
                    findViewById(packIds.get(i)).setBackgroundResource(toSelected[i]);

                } else {
                    findViewById(packIds.get(i)).setBackgroundResource(lackSelected[i]);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any value other than 667 stops onResume from replaying a sample when the screen comes
        // back.
        playbackState = 22;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays the stored sample chosen by the intent's "sample" extra, default 0, only when
        // playbackState is 667.
        if (playbackState == 667) {
            playSampleSequence(TurnPlateSampleStore.getInstance().getSamples().get(getIntent().getIntExtra("sample", 0)).getBeats());
        }
    }
}
