/*
 * Runs the metronome panel. It loads the first saved MetronomeBean, or creates and stores a
 * default one, then pushes its volume, tempo and time signature into CounterController. Each step
 * button updates the label, the bean and the controller, then saves the bean through RhythmStore,
 * so the store keeps what the controller was last given. The play button starts and stops playback
 * after checking the free-usage limit, and may open VipUserNotLoggedInDialog instead. That
 * dialog's answer leads in onActivityResult to VipActivity or to a trial plus share. Stops
 * reported by the controller arrive through the MetronomeListener callback.
 */
package com.dalravik.moj.dialog;

import android.content.Intent;
import android.view.View;

import util.ShareHelper;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.RhythmDialogBinding;
import com.dalravik.moj.metronome.ToneActivity;
import com.dalravik.moj.vip.VipActivity;

import vip.VipState;

import bean.MetronomeBean;

import counter.CounterController;

import store.EventTracker;
import store.RhythmStore;

import stats.DiscDrumStatistics;

import java.util.List;

import listener.MetronomeListener;

/**
 * 节拍器 弹窗
 */
public class RhythmDialog extends BaseActivity implements MetronomeListener {


    private RhythmDialogBinding binding;

    /**
     * Holds the persisted settings and the playing flag. The four int fields below are working
     * copies read from it in initViews.
     */
    private MetronomeBean metronome;

    private int volume;
    /**
     * An offset from 40, not beats per minute: 0 plays 40 and 200 plays 240.
     */
    private int tempo;
    private int beats;
    private int beatUnit;

    /**
     * Only stops. When playing, it clears the flag, resets the play label and icon, stops the
     * controller and saves; when already stopped, it does nothing.
     */
    private void toggleMetronome() {
        if (metronome.isPlaying()) {
            metronome.setPlaying(false);
            binding.playTxt.setText(metronome.isPlaying() ? "停止" : "播放");
            binding.playImage.setBackgroundResource(metronome.isPlaying() ? R.drawable.audio_play : R.drawable.ic_dajidian_leqi_bf);
            CounterController.getInstance().stop();
            RhythmStore.getInstance().save(metronome);
        }
    }

    /**
     * Syncs the flag, label, icon and store after a stop reported through MetronomeListener,
     * without calling stop on the controller.
     */
    @Override
    public void onMetronomeStopped() {
        if (metronome.isPlaying()) {
            metronome.setPlaying(false);
            binding.playTxt.setText(metronome.isPlaying() ? "停止" : "播放");
            binding.playImage.setBackgroundResource(metronome.isPlaying() ? R.drawable.audio_play : R.drawable.ic_dajidian_leqi_bf);
            RhythmStore.getInstance().save(metronome);
        }
    }

    @Override
    protected View createContentView() {
        binding = RhythmDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initViews() {


        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
            }
        });
        List<MetronomeBean> list = RhythmStore.getInstance().getAll();

        // With no saved record, a default is built and added to the store: 50% volume, offset 0
        // (40 per minute) and 4/4.
        if (list.size() > 0) {
            metronome = list.get(0);
        } else {
            metronome = new MetronomeBean();
            metronome.setId(null);
            metronome.setVolume(50);
            metronome.setTempoOffset(0);
            metronome.setBeats(4);
            metronome.setBeatUnit(4);
            metronome.setToneIndex(0);
            metronome.setSoundType(0);
            metronome.setName("节拍器");
            metronome.setPlaying(false);
            RhythmStore.getInstance().add(metronome);
        }

        binding.playTxt.setText(metronome.isPlaying() ? "停止" : "播放");
        binding.playImage.setBackgroundResource(metronome.isPlaying() ? R.drawable.audio_play : R.drawable.ic_dajidian_leqi_bf);
        binding.toneName.setText(metronome.getName());
        // Volume is cast to int for display. In the tempo label the int addition happens before
        // string concatenation, so offset 80 shows 120.
        binding.txt.setText(((int) metronome.getVolume()) + "%");
        binding.txt2.setText((int) metronome.getTempoOffset() + 40 + "");
        binding.txt3.setText(metronome.getBeats() + "/" + metronome.getBeatUnit());

        volume = (int) metronome.getVolume();
        tempo = (int) metronome.getTempoOffset();
        beats = metronome.getBeats();
        beatUnit = metronome.getBeatUnit();

        // The controller takes volume as a fraction and the tempo with 40 added. For example,
        // volume 50 becomes 0.5f.
        CounterController.getInstance().setVolume((float) volume / 100);
        CounterController.getInstance().setTempo(tempo + 40);
        CounterController.getInstance().setTimeSignature(beats, beatUnit);


        // Stops playback first, then opens ToneActivity with index 1 under request code 103.
        binding.tone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMetronome();
                Intent it = new Intent();
                it.setClass(RhythmDialog.this, ToneActivity.class);
                it.putExtra("index", 1);
                startActivityForResult(it, 103);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);

            }
        });

        binding.play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Playback is gated when the app is not unlocked, the user is not VIP and the
                // usage count has reached FREE_LIMIT. In that case the not-logged-in dialog opens
                // instead, and nothing starts or stops, not even a running metronome.
                if (!VipState.isUnlocked() && VipState.getUsageCount() >= VipState.FREE_LIMIT && !VipState.isVip()) {
                    Intent intent = new Intent();
                    intent.setClass(RhythmDialog.this, VipUserNotLoggedInDialog.class);
                    startActivityForResult(intent, VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX);
                } else {
                    // Flips the playing flag. start receives this activity, which implements
                    // MetronomeListener.
                    if (metronome.isPlaying()) {
                        metronome.setPlaying(false);
                        CounterController.getInstance().stop();
                    } else {
                        metronome.setPlaying(true);
                        CounterController.getInstance().start(RhythmDialog.this);
                    }
                    binding.playTxt.setText(metronome.isPlaying() ? "停止" : "播放");
                    binding.playImage.setBackgroundResource(metronome.isPlaying() ? R.drawable.audio_play : R.drawable.ic_dajidian_leqi_bf);
                    RhythmStore.getInstance().save(metronome);
                }


            }
        });

        binding.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Volume steps by one within 0 to 100 here and in the jian handler below; a tap at
                // a bound is ignored.
                if (volume < 100) {
                    volume++;
                    binding.txt.setText(String.valueOf(volume) + "%");
                    metronome.setVolume(volume);
                    CounterController.getInstance().setVolume((float) volume / 100);
                    RhythmStore.getInstance().save(metronome);
                }
            }
        });

        binding.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (volume > 0) {
                    volume--;
                    binding.txt.setText(String.valueOf(volume) + "%");
                    metronome.setVolume(volume);
                    CounterController.getInstance().setVolume((float) volume / 100);
                    RhythmStore.getInstance().save(metronome);
                }
            }
        });

        binding.jia2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset steps by one within 0 to 200, so the tempo sent runs from 40 to 240.
                if (tempo < 200) {
                    tempo++;
                    binding.txt2.setText((tempo + 40) + "");
                    metronome.setTempoOffset(tempo);
                    CounterController.getInstance().setTempo(tempo + 40);
                    RhythmStore.getInstance().save(metronome);
                }
            }
        });

        binding.jian2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tempo > 0) {
                    tempo--;
                    binding.txt2.setText((tempo + 40) + "");
                    metronome.setTempoOffset(tempo);
                    CounterController.getInstance().setTempo(tempo + 40);
                    RhythmStore.getInstance().save(metronome);
                }
            }
        });

        binding.xjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Beats step by one within 1 to 16, and beatUnit is saved alongside it unchanged.
                if (beats < 16) {
                    beats++;
                    binding.txt3.setText(beats + "/" + beatUnit);
                    metronome.setBeats(beats);
                    metronome.setBeatUnit(beatUnit);
                    CounterController.getInstance().setTimeSignature(beats, beatUnit);
                    RhythmStore.getInstance().save(metronome);
                }
            }
        });
        binding.xjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beats > 1) {
                    beats--;
                    binding.txt3.setText(beats + "/" + beatUnit);
                    metronome.setBeats(beats);
                    metronome.setBeatUnit(beatUnit);
                    CounterController.getInstance().setTimeSignature(beats, beatUnit);
                    RhythmStore.getInstance().save(metronome);
                }
            }
        });
        binding.yjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unit doubles only while below 16 and halves only while above 1, so from 4 it
                // goes 8 then 16 upward and 2 then 1 downward. Halving uses integer division, so 3
                // becomes 1.
                if (beatUnit < 16) {
                    beatUnit = beatUnit * 2;
                    binding.txt3.setText(beats + "/" + beatUnit);
                    metronome.setBeats(beats);
                    metronome.setBeatUnit(beatUnit);
                    CounterController.getInstance().setTimeSignature(beats, beatUnit);
                    RhythmStore.getInstance().save(metronome);
                }
            }
        });
        binding.yjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beatUnit > 1) {
                    beatUnit = beatUnit / 2;
                    binding.txt3.setText(beats + "/" + beatUnit);
                    metronome.setBeats(beats);
                    metronome.setBeatUnit(beatUnit);
                    CounterController.getInstance().setTimeSignature(beats, beatUnit);
                    RhythmStore.getInstance().save(metronome);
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
        // Acts only on a RESULT_OK answer from the not-logged-in dialog, and its index extra picks
        // the path. Login opens VipActivity. The VIP choice starts and saves the trial, logs
        // KEY_TRIAL with value 2 and opens sharing. Any other index does nothing.
        if (requestCode == VipUserNotLoggedInDialog.NOT_LOGGED_IN_INDEX && resultCode == RESULT_OK) {
            int number = data.getIntExtra("index", 0);
            if (VipUserNotLoggedInDialog.LOGIN_INDEX == number) {
                startActivity(new Intent(this, VipActivity.class));
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            } else if (VipUserNotLoggedInDialog.VIP_INDEX == number) {
                VipState.startTrial();
                VipState.saveState();
                EventTracker.getInstance().track(DiscDrumStatistics.KEY_TRIAL, "2");
                ShareHelper.share(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only the base behavior runs; the controller is not touched when the dialog pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
