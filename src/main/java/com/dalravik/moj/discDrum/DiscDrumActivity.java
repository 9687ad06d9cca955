/*
 * Runs a two-deck audio screen in which deck one and deck two each play the selected entry of a
 * list kept by OneSoundManager or TwoSoundManager. Each deck has play/pause, previous/next,
 * loop-start and picker buttons and a rotary knob, and the screen also has a record button.
 * initViews fills both lists from LocalMediaLoader, selects and prepares the first entry of each,
 * wires every button and starts a one-second ticker that moves each knob to the playing track's
 * progress. The selected and playing flags on the list entries are the shared state: the switch,
 * reset and ticker code finds the current track by scanning for the selected flag and then
 * branches on its playing flag. Picker and membership results come back through onActivityResult,
 * and onDestroy stops the ticker before it releases the players.
 */
package com.dalravik.moj.discDrum;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import util.LocalMediaLoader;
import util.ShareHelper;
import util.ViewAnimUtil;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.ActivityDiscDrumBinding;
import com.dalravik.moj.dialog.DiscDrumOneMusicDialog;
import com.dalravik.moj.dialog.DiscDrumTwoMusicDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;
import com.dalravik.moj.dialog.saveDialog;
import com.dalravik.moj.discDrum.view.TempControlView;
import com.dalravik.moj.vip.VipActivity;

import control.TempControlTracker;

import entity.DiscDrumOneEntity;
import entity.DiscDrumTwoEntity;

import data.TwoSoundManager;
import store.EventTracker;
import data.OneSoundManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.AudioEffectManager;
import event.DiscDrumEventBus;
import event.EventBusRegistry;

import player.SoundPlayerController;

import recorder.RecordingController;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import stats.DiscDrumStatistics;

import vip.VipState;

/**
 * The annotation requires API 28 or newer for the whole activity; the runtime check in initViews
 * only separates API 33 and up from the older levels within that range.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public class DiscDrumActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled in initViews according to the SDK level and read by the record button's permission
     * request; it is null until initViews has run.
     */
    public static String[] recordPermissions;
    /**
     * Asked for before either track picker opens: only READ_MEDIA_AUDIO on API 33 and up,
     * otherwise external-storage read and write.
     */
    public static String[] storagePermissions;
    public static String[] cameraPermissions;
    private ActivityDiscDrumBinding binding;
    /**
     * True while idle and false while recording; a granted record click flips it, and
     * stopRecording sets it back.
     */
    private boolean recordReady = true;
    /**
     * Holds the media state for both decks; it is created in initViews after the lists are loaded
     * and released in onDestroy.
     */
    private SoundPlayerController soundPlayer;
    /**
     * Request codes sent with the two picker screens; onActivityResult matches them to decide
     * which deck to restart.
     */
    public static int oneMusicRequestCode = 222;
    public static int twoMusicRequestCode = 333;
    /**
     * Handle to the one-second knob ticker, which onDestroy unsubscribes before anything else.
     */
    private Subscription progressSubscription;

    /**
     * Starts or stops the selected entry on deck one. The index comes from a scan for the selected
     * flag, so the last selected entry wins and index 0 is used when none is set. The selected
     * entry is read before any size check, so the list needs at least one entry. Type 1 toggles: a
     * stopped entry is reset, prepared from its path and played, and a playing one is paused with
     * the knob parked at its pause point. Any other type forces a restart after the selection has
     * changed.
     */
    private void switchOne(int type) {
        int one = 0;
        List<DiscDrumOneEntity> discDrumOneList = OneSoundManager.getInstance().getList();
        for (int i = 0; i < discDrumOneList.size(); i++) {
            if (discDrumOneList.get(i).isSelected()) {
                one = i;
            }
        }

        if (type == 1) {
            if (!discDrumOneList.get(one).isPlaying()) {
                binding.playOneButton.setText("停止");
                binding.playOneButton.setBackgroundResource(R.drawable.round_background_11888);
                binding.oneTitle.setText(discDrumOneList.get(one).getName() + "");
                soundPlayer.resetOne();
                soundPlayer.prepareOne(discDrumOneList.get(one).getPath(), binding);
                soundPlayer.playOne();

                // Marking the entry as playing and saving it through update is what later clicks
                // and the ticker read back to learn this deck's state.
                if (discDrumOneList.size() > 0) {
                    discDrumOneList.get(one).setPlaying(true);
                    OneSoundManager.getInstance().update(discDrumOneList.get(one));
                }
            } else {

                binding.playOneButton.setText("播放");
                binding.playOneButton.setBackgroundResource(R.drawable.round_background_118);
                binding.oneTitle.setText(discDrumOneList.get(one).getName() + "");
                soundPlayer.pauseOne();
                if (discDrumOneList.size() > 0) {
                    discDrumOneList.get(one).setPlaying(false);
                    OneSoundManager.getInstance().update(discDrumOneList.get(one));
                }
                // Maps the pause position onto the knob's 0 to 30 scale and truncates it: paused
                // at 45000 of 90000 gives 0.5 × 30 = 15. Both values are cast to float first,
                // because integer division would give 0 for any position short of the end. A zero
                // duration makes the division NaN or infinite, which the int cast turns into 0 or
                // Integer.MAX_VALUE.
                int temp = (int) ((float) soundPlayer.getOnePausedPosition() / (float) soundPlayer.getOneDuration() * 30);
                binding.oneTempControl.setTemp(0, 30, temp);
            }
        } else {

            // Clears every playing flag and calls pauseOne once per playing entry. By the check
            // below, the selected entry is therefore never marked playing, so this branch always
            // restarts the deck from the selected path.
            for (int i = 0; i < discDrumOneList.size(); i++) {
                if (discDrumOneList.get(i).isPlaying()) {
                    soundPlayer.pauseOne();
                    discDrumOneList.get(i).setPlaying(false);
                }
            }

            if (!discDrumOneList.get(one).isPlaying()) {
                binding.playOneButton.setText("停止");
                binding.playOneButton.setBackgroundResource(R.drawable.round_background_11888);
                binding.oneTitle.setText(discDrumOneList.get(one).getName() + "");
                soundPlayer.resetOne();
                soundPlayer.prepareOne(discDrumOneList.get(one).getPath(), binding);
                soundPlayer.playOne();
                if (discDrumOneList.size() > 0) {
                    discDrumOneList.get(one).setPlaying(true);
                    OneSoundManager.getInstance().update(discDrumOneList.get(one));
                }
            }
        }
    }

    /**
     * Deck-two counterpart of switchOne, with the same selection scan, type 1 toggle and forced
     * restart for any other type, driving TwoSoundManager, the two* views and the player's Two
     * methods.
     */
    private void switchTwo(int type) {
        int one = 0;
        List<DiscDrumTwoEntity> discDrumTwoList = TwoSoundManager.getInstance().getList();
        for (int i = 0; i < discDrumTwoList.size(); i++) {
            if (discDrumTwoList.get(i).isSelected()) {
                one = i;
            }
        }

        if (type == 1) {
            if (!discDrumTwoList.get(one).isPlaying()) {
                binding.playTwoButton.setText("停止");
                binding.playTwoButton.setBackgroundResource(R.drawable.round_background_11888);
                binding.twoTitle.setText(discDrumTwoList.get(one).getName() + "");
                soundPlayer.resetTwo();
                soundPlayer.prepareTwo(discDrumTwoList.get(one).getPath(), binding);
                soundPlayer.playTwo();
                if (discDrumTwoList.size() > 0) {
                    discDrumTwoList.get(one).setPlaying(true);
                    TwoSoundManager.getInstance().update(discDrumTwoList.get(one));
                }
            } else {

                binding.playTwoButton.setText("播放");
                binding.playTwoButton.setBackgroundResource(R.drawable.round_background_118);
                binding.twoTitle.setText(discDrumTwoList.get(one).getName() + "");
                soundPlayer.pauseTwo();
                if (discDrumTwoList.size() > 0) {
                    discDrumTwoList.get(one).setPlaying(false);
                    TwoSoundManager.getInstance().update(discDrumTwoList.get(one));
                }

                // Uses the same truncated 0 to 30 mapping as deck one, built from deck two's pause
                // position and duration.
                int temp = (int) ((float) soundPlayer.getTwoPausedPosition() / (float) soundPlayer.getTwoDuration() * 30);
                binding.twoTempControl.setTemp(0, 30, temp);
            }
        } else {

            // As on deck one, this loop leaves no entry flagged as playing, so the restart below
            // always runs.
            for (int i = 0; i < discDrumTwoList.size(); i++) {
                if (discDrumTwoList.get(i).isPlaying()) {
                    soundPlayer.pauseTwo();
                    discDrumTwoList.get(i).setPlaying(false);
                }
            }
            if (!discDrumTwoList.get(one).isPlaying()) {
                binding.playTwoButton.setText("停止");
                binding.playTwoButton.setBackgroundResource(R.drawable.round_background_11888);
                binding.twoTitle.setText(discDrumTwoList.get(one).getName() + "");
                soundPlayer.resetTwo();
                soundPlayer.prepareTwo(discDrumTwoList.get(one).getPath(), binding);
                soundPlayer.playTwo();
                if (discDrumTwoList.size() > 0) {
                    discDrumTwoList.get(one).setPlaying(true);
                    TwoSoundManager.getInstance().update(discDrumTwoList.get(one));
                }
            }
        }
    }

    @Override
    protected View createContentView() {
        // The binding is created here and kept in the field; every view access in this class goes
        // through it.
        binding = ActivityDiscDrumBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // 动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the broad storage permissions give way to READ_MEDIA_AUDIO, so recording
            // asks for that plus RECORD_AUDIO; older levels ask for external-storage read and
            // write instead.
            recordPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.RECORD_AUDIO
            };
            storagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
            };
        } else {
            recordPermissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
            };
            storagePermissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
        cameraPermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WAKE_LOCK
        };

        // Registers this activity with both event buses before any view is wired.
        EventBusRegistry.getInstance().register(this);
        DiscDrumEventBus.getInstance().register(this);


        // Four groups of labels, holding four, four, eight and eight views, are handed to
        // AudioEffectManager in that order; reordering the lists or the ids changes what bindViews
        // receives in each slot.
        List<TextView> list1 = new ArrayList<>();
        List<TextView> list2 = new ArrayList<>();
        List<TextView> list3 = new ArrayList<>();
        List<TextView> list4 = new ArrayList<>();

        list1.add(findViewById(R.id.audio1));
        list1.add(findViewById(R.id.audio2));
        list1.add(findViewById(R.id.audio3));
        list1.add(findViewById(R.id.audio4));

        list2.add(findViewById(R.id.audio5));
        list2.add(findViewById(R.id.audio6));
        list2.add(findViewById(R.id.audio7));
        list2.add(findViewById(R.id.audio8));

        list3.add(findViewById(R.id.sound1));
        list3.add(findViewById(R.id.sound2));
        list3.add(findViewById(R.id.sound3));
        list3.add(findViewById(R.id.sound4));
        list3.add(findViewById(R.id.sound5));
        list3.add(findViewById(R.id.sound6));
        list3.add(findViewById(R.id.sound7));
        list3.add(findViewById(R.id.sound8));

        list4.add(findViewById(R.id.sound9));
        list4.add(findViewById(R.id.sound10));
        list4.add(findViewById(R.id.sound11));
        list4.add(findViewById(R.id.sound12));
        list4.add(findViewById(R.id.sound13));
        list4.add(findViewById(R.id.sound14));
        list4.add(findViewById(R.id.sound15));
        list4.add(findViewById(R.id.sound16));
        AudioEffectManager.getInstance().bindViews(list1, list2, list3, list4);
        // Labels for the five bands of each deck, set as fixed text.
        binding.oneBand60.setText("60Hz");
        binding.oneBand230.setText("230Hz");
        binding.oneBand910.setText("910Hz");
        binding.oneBand3600.setText("3.6KHz");
        binding.oneBand14k.setText("14KHz");
        binding.twoBand60.setText("60Hz");
        binding.twoBand230.setText("230Hz");
        binding.twoBand910.setText("910Hz");
        binding.twoBand3600.setText("3.6KHz");
        binding.twoBand14k.setText("14KHz");

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.playOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchOne(1);
            }
        });
        binding.playTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTwo(1);
            }
        });

        // The tag holds the loop state, 1 for off and 2 for on. It must be set before the first
        // click because the listener unboxes getTag() as an int.
        binding.loopOneButton.setTag(1);
        binding.loopOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses deck one first, so the loop start is taken from a still position and the
                // deck is left stopped in both branches.
                resetPlayingOne();

                if ((int) binding.loopOneButton.getTag() == 1) {
                    binding.loopOneButton.setBackgroundResource(R.drawable.round_background_33333);
                    binding.loopOneButton.setTag(2);
                    // Turning the loop on marks the current position as its start; turning it off
                    // moves the start back to 0 and returns the knob to 0.
                    soundPlayer.setOneLoopStart(soundPlayer.getOnePosition());
                } else {
                    binding.loopOneButton.setBackgroundResource(R.drawable.round_background_333);
                    binding.loopOneButton.setTag(1);
                    soundPlayer.setOneLoopStart(0);

                    binding.oneTempControl.setTemp(0, 30, 0);
                }
            }
        });
        // Applies the same 1/2 tag toggle as deck one's loop button to deck two.
        binding.loopTwoButton.setTag(1);
        binding.loopTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPlayingTwo();

                if ((int) binding.loopTwoButton.getTag() == 1) {
                    binding.loopTwoButton.setBackgroundResource(R.drawable.round_background_33333);
                    binding.loopTwoButton.setTag(2);
                    soundPlayer.setTwoLoopStart(soundPlayer.getTwoPosition());
                } else {
                    binding.loopTwoButton.setBackgroundResource(R.drawable.round_background_333);
                    binding.loopTwoButton.setTag(1);
                    soundPlayer.setTwoLoopStart(0);

                    binding.twoTempControl.setTemp(0, 30, 0);
                }
            }
        });

        binding.selectOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 动态权限申请
                requestPermissions(DiscDrumActivity.this, DiscDrumActivity.storagePermissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setClass(DiscDrumActivity.this, DiscDrumOneMusicDialog.class);
                        intent.putExtra("index", 1);
                        startActivityForResult(intent, oneMusicRequestCode);
                        overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(DiscDrumActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);


            }
        });

        binding.selectTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 动态权限申请
                requestPermissions(DiscDrumActivity.this, DiscDrumActivity.storagePermissions, new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setClass(DiscDrumActivity.this, DiscDrumTwoMusicDialog.class);
                        intent.putExtra("index", 1);
                        startActivityForResult(intent, twoMusicRequestCode);
                        overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(DiscDrumActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 1);

            }
        });

        // Moves deck one's selection back by one. The loop clears every selected flag, and sy ends
        // as the neighbour of the last selected index. With entry 3 selected, sy becomes 2; with
        // entry 0 selected, sy stays 0 and a message says the first track is reached. If nothing
        // was selected, sy stays 0. switchOne(2) then restarts the deck on the new entry.
        binding.previousOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DiscDrumOneEntity> discDrumOneList = OneSoundManager.getInstance().getList();
                if (discDrumOneList.size() > 0) {
                    int sy = 0;
                    for (int i = 0; i < discDrumOneList.size(); i++) {
                        if (discDrumOneList.get(i).isSelected()) {
                            discDrumOneList.get(i).setSelected(false);
                            OneSoundManager.getInstance().update(discDrumOneList.get(i));
                            if (i > 0) {
                                sy = i - 1;
                            } else {
                                sy = i;
                                Toast.makeText(DiscDrumActivity.this, "已经是第一首歌！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    discDrumOneList.get(sy).setSelected(true);
                    OneSoundManager.getInstance().update(discDrumOneList.get(sy));
                    switchOne(2);
                }
            }
        });
        // Deck-two version of the same step back, with the same message when the selection is
        // already at entry 0.
        binding.previousTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DiscDrumTwoEntity> discDrumTwoList = TwoSoundManager.getInstance().getList();
                if (discDrumTwoList.size() > 0) {
                    int sy = 0;
                    for (int i = 0; i < discDrumTwoList.size(); i++) {
                        if (discDrumTwoList.get(i).isSelected()) {
                            discDrumTwoList.get(i).setSelected(false);
                            TwoSoundManager.getInstance().update(discDrumTwoList.get(i));
                            if (i > 0) {
                                sy = i - 1;
                            } else {
                                sy = i;
                                Toast.makeText(DiscDrumActivity.this, "已经是第一首歌！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    discDrumTwoList.get(sy).setSelected(true);
                    TwoSoundManager.getInstance().update(discDrumTwoList.get(sy));
                    switchTwo(2);
                }
            }
        });
        // Moves deck one's selection forward. With 5 entries and entry 3 selected, sy becomes 4;
        // with entry 4 selected, sy stays 4 and a last-track message is shown. On an empty list
        // the click does nothing.
        binding.nextOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DiscDrumOneEntity> discDrumOneList = OneSoundManager.getInstance().getList();
                if (discDrumOneList.size() > 0) {
                    int sy = 0;
                    for (int i = 0; i < discDrumOneList.size(); i++) {
                        if (discDrumOneList.get(i).isSelected()) {
                            discDrumOneList.get(i).setSelected(false);
                            OneSoundManager.getInstance().update(discDrumOneList.get(i));
                            if (i < discDrumOneList.size() - 1) {
                                sy = i + 1;
                            } else {
                                sy = i;
                                Toast.makeText(DiscDrumActivity.this, "已经是最后一首歌！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    discDrumOneList.get(sy).setSelected(true);
                    OneSoundManager.getInstance().update(discDrumOneList.get(sy));
                    switchOne(2);
                }
            }
        });
        // Deck-two step forward; at the last entry the selection stays where it is and no message
        // is shown.
        binding.nextTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DiscDrumTwoEntity> discDrumTwoList = TwoSoundManager.getInstance().getList();
                if (discDrumTwoList.size() > 0) {
                    int sy = 0;
                    for (int i = 0; i < discDrumTwoList.size(); i++) {
                        if (discDrumTwoList.get(i).isSelected()) {
                            discDrumTwoList.get(i).setSelected(false);
                            TwoSoundManager.getInstance().update(discDrumTwoList.get(i));
                            if (i < discDrumTwoList.size() - 1) {
                                sy = i + 1;
                            } else {
                                sy = i;
                            }
                        }
                    }
                    discDrumTwoList.get(sy).setSelected(true);
                    TwoSoundManager.getInstance().update(discDrumTwoList.get(sy));
                    switchTwo(2);
                }
            }
        });

        // Usage is reported only while a network is available; otherwise this start goes
        // unreported.
        DiscDrumStatistics discDrumStatistics = new DiscDrumStatistics(this);
        if (isNetworkAvailable()) {
            discDrumStatistics.report();
        }

        // 绑定录音按钮
        bindRecordButton();

        // 绑定音效控制
        bindTempControls();

        soundPlayer = new SoundPlayerController();
        // Both lists are rebuilt from LocalMediaLoader on each creation, with only the first entry
        // selected, so earlier selections are not carried over. The reload is skipped when the
        // manager returns null.
        if (OneSoundManager.getInstance().getList() != null) {
            OneSoundManager.getInstance().clear();
            List<DiscDrumOneEntity> localDiscDrumOne = LocalMediaLoader.loadOneList(this);
            for (int i = 0; i < localDiscDrumOne.size(); i++) {
                DiscDrumOneEntity discDrumOneEntity = localDiscDrumOne.get(i);
                // Exactly one entry, the first, is marked selected, and it is the entry prepared
                // below.
                if (i == 0) {
                    discDrumOneEntity.setSelected(true);
                } else {
                    discDrumOneEntity.setSelected(false);
                }
                OneSoundManager.getInstance().add(discDrumOneEntity);
            }
        }

        if (TwoSoundManager.getInstance().getList() != null) {
            TwoSoundManager.getInstance().clear();
            List<DiscDrumTwoEntity> localDiscDrumTwo = LocalMediaLoader.loadTwoList(this);
            for (int i = 0; i < localDiscDrumTwo.size(); i++) {
                DiscDrumTwoEntity discDrumTwoEntity = localDiscDrumTwo.get(i);
                if (i == 0) {
                    discDrumTwoEntity.setSelected(true);
                } else {
                    discDrumTwoEntity.setSelected(false);
                }
                TwoSoundManager.getInstance().add(discDrumTwoEntity);
            }
        }

        // Prepares the first entry of each list without playing it; each list needs at least one
        // entry here for get(0).
        List<DiscDrumOneEntity> oneDrumList = OneSoundManager.getInstance().getList();
        soundPlayer.prepareOne(oneDrumList.get(0).getPath(), binding);

        List<DiscDrumTwoEntity> twoDrumList = TwoSoundManager.getInstance().getList();
        soundPlayer.prepareTwo(twoDrumList.get(0).getPath(), binding);

        soundPlayer.attachBinding(binding);

        // 每秒把正在播放的进度同步到旋钮
        progressSubscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long count) {
                // The selection is rescanned on every tick rather than cached, so a new selection
                // is picked up on the next tick.
                int one = 0;
                List<DiscDrumOneEntity> discDrumOneList = OneSoundManager.getInstance().getList();
                for (int i = 0; i < discDrumOneList.size(); i++) {
                    if (discDrumOneList.get(i).isSelected()) {
                        one = i;
                    }
                }
                if (discDrumOneList.get(one).isPlaying()) {
                    int temp = (int) ((float) soundPlayer.getOnePosition() / (float) soundPlayer.getOneDuration() * 30);
                    binding.oneTempControl.setTemp(0, 30, temp);
                }

                int two = 0;
                List<DiscDrumTwoEntity> discDrumTwoList = TwoSoundManager.getInstance().getList();
                for (int i = 0; i < discDrumTwoList.size(); i++) {
                    if (discDrumTwoList.get(i).isSelected()) {
                        two = i;
                    }
                }
                if (discDrumTwoList.get(two).isPlaying()) {
                    int temp = (int) ((float) soundPlayer.getTwoPosition() / (float) soundPlayer.getTwoDuration() * 30);
                    binding.twoTempControl.setTemp(0, 30, temp);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from a picker forces that deck to restart on the currently selected entry;
        // any other result code leaves the deck as it was.
        if (requestCode == oneMusicRequestCode) {
            if (resultCode == RESULT_OK) {
                switchOne(2);
            }
        } else if (requestCode == twoMusicRequestCode) {
            if (resultCode == RESULT_OK) {
                switchTwo(2);
            }
        } else if (requestCode == VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX) {
            if (resultCode == RESULT_OK) {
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


    /**
     * Acts only for non-members. Once the usage count reaches FREE_LIMIT and the feature is not
     * unlocked, it opens the membership dialog for a result that onActivityResult handles. For a
     * limit of 3, counts 0 to 2 do nothing and counts of 3 and above open the dialog.
     */
    @Override
    public void onClick(View v) {
        if (!VipState.isVip()) {
            if (VipState.getUsageCount() >= VipState.FREE_LIMIT && !VipState.isUnlocked()) {
                Intent intent = new Intent();
                intent.setClass(this, VipUserNotLoggedInDialog.class);
                startActivityForResult(intent, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
            }
        }
    }


    /**
     * 绑定录音按钮事件
     */
    private void bindRecordButton() {
        // Each click first asks for the record permissions with code 0, and the toggle runs only
        // on grant, so a denial leaves the recording state unchanged. From idle, a click starts
        // recording and dims and animates the button. While recording, a click stops it, restores
        // the button and opens the save screen.
        binding.recordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestPermissions(DiscDrumActivity.this, recordPermissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // recordReady changes only right after setRecording is called, so in this
                        // class it always matches the last state passed to RecordingController.
                        if (recordReady) {
                            binding.recordButton.setText("停止");
                            binding.recordButton.setBackgroundResource(R.drawable.round_background_33366);
                            RecordingController.setRecording(DiscDrumActivity.this, true);
                            recordReady = false;
                            ViewAnimUtil.animate(binding.recordButton, true);
                            binding.recordButton.setAlpha(0.5F);
                        } else {
                            binding.recordButton.setText("录音");
                            binding.recordButton.setBackgroundResource(R.drawable.round_background_3334);
                            ViewAnimUtil.animate(binding.recordButton, false);
                            binding.recordButton.setAlpha(1F);
                            RecordingController.setRecording(DiscDrumActivity.this, false);
                            recordReady = true;
                            startActivity(new Intent(DiscDrumActivity.this, saveDialog.class));
                        }
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(DiscDrumActivity.this, "权限获取失败，此功能的无法正常使用！", Toast.LENGTH_LONG).show();
                    }
                }, 0);

            }
        });
    }

    /**
     * 绑定变速和变调事件
     */
    private void bindTempControls() {
        // Registers with the tracker before the knobs get listeners that notify it.
        TempControlTracker.getInstance().register(this);
        
        // Both knobs use a 0 to 30 scale starting at 0, which is the scale switchOne, switchTwo
        // and the ticker write positions onto. Turning a knob sets that deck's tempo and notifies
        // the tracker with 0 for either deck.
        binding.oneTempControl.setAngleRate(1);
        binding.oneTempControl.setTemp(0, 30, 0);
        binding.oneTempControl.setCanRotate(true);
        binding.oneTempControl.setOnTempChangeListener(new TempControlView.OnTempChangeListener() {
            @Override
            public void onTempChange(int temp) {
                soundPlayer.setOneTempo(temp);
                TempControlTracker.getInstance().notifyChange(0);
            }
        });
        binding.oneTempControl.setOnClickListener(new TempControlView.OnTempClickListener() {
            @Override
            public void onTempClick(int temp) {
            }
        });
        
        binding.twoTempControl.setAngleRate(1);
        binding.twoTempControl.setTemp(0, 30, 0);
        binding.twoTempControl.setCanRotate(true);
        binding.twoTempControl.setOnTempChangeListener(new TempControlView.OnTempChangeListener() {
            @Override
            public void onTempChange(int temp) {
                soundPlayer.setTwoTempo(temp);
                TempControlTracker.getInstance().notifyChange(0);
            }
        });
        binding.twoTempControl.setOnClickListener(new TempControlView.OnTempClickListener() {
            @Override
            public void onTempClick(int temp) {
            }
        });
    }


    /**
     * Pauses deck one only if its selected entry is playing, restoring the button and title and
     * saving the cleared flag. It checks the list size before reading an entry, so an empty list
     * makes it do nothing. The loop button and onDestroy call it.
     */
    private void resetPlayingOne() {
        int one = 0;
        List<DiscDrumOneEntity> discDrumOneList = OneSoundManager.getInstance().getList();
        for (int i = 0; i < discDrumOneList.size(); i++) {
            if (discDrumOneList.get(i).isSelected()) {
                one = i;
            }
        }
        if (discDrumOneList.size() > 0) {
            if (discDrumOneList.get(one).isPlaying()) {
                binding.playOneButton.setText("播放");
                binding.playOneButton.setBackgroundResource(R.drawable.round_background_118);
                binding.oneTitle.setText(discDrumOneList.get(one).getName() + "");
                soundPlayer.pauseOne();
                discDrumOneList.get(one).setPlaying(false);
                OneSoundManager.getInstance().update(discDrumOneList.get(one));
            }
        }
    }

    /**
     * Deck-two counterpart of resetPlayingOne, with the same behaviour on an empty list.
     */
    private void resetPlayingTwo() {
        int two = 0;
        List<DiscDrumTwoEntity> discDrumTwoList = TwoSoundManager.getInstance().getList();
        for (int i = 0; i < discDrumTwoList.size(); i++) {
            if (discDrumTwoList.get(i).isSelected()) {
                two = i;
            }
        }
        if (discDrumTwoList.size() > 0) {
            if (discDrumTwoList.get(two).isPlaying()) {
                binding.playTwoButton.setText("播放");
                binding.playTwoButton.setBackgroundResource(R.drawable.round_background_118);
                binding.twoTitle.setText(discDrumTwoList.get(two).getName() + "");
                soundPlayer.pauseTwo();
                discDrumTwoList.get(two).setPlaying(false);
                TwoSoundManager.getInstance().update(discDrumTwoList.get(two));
            }
        }
    }

    /**
     * Ends a recording that is still running, as when called from onDestroy. When already idle it
     * does nothing, and unlike the record button it opens no save screen.
     */
    private void stopRecording() {

        if (!recordReady) {
            binding.recordButton.setText("录音");
            binding.recordButton.setBackgroundResource(R.drawable.kuang9688);
            ViewAnimUtil.animate(binding.recordButton, false);
            binding.recordButton.setAlpha(1F);
            RecordingController.setRecording(this, false);
            recordReady = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The ticker stops first, so no later tick reads positions from the players released
        // below.
        progressSubscription.unsubscribe();
        AudioEffectManager.getInstance().clear();
        AudioEffectManager.getInstance().release();
        // Recording is stopped and both decks are paused before release, so the playing flags
        // saved in the managers end up false.
        stopRecording();
        resetPlayingOne();
        resetPlayingTwo();
        if (soundPlayer != null) {
            soundPlayer.releaseOne();
            soundPlayer.releaseTwo();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
