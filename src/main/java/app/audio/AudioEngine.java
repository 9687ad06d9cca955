/*
 * Plays the selected track through a shared SoundStreamAudioPlayer, applying stored tempo, pitch
 * and rate. start reads the history list, builds a new player for the selected path, applies the
 * settings, runs the player on its own thread and starts it. stop halts the player and drops it.
 * The constructor's watchdog restarts playback by calling stop then start on the main thread. Each
 * setter stores its value and, if a player exists, forwards it, so the next start reuses it.
 */
package app.audio;

import android.content.Context;

import com.smp.soundtouchandroid.SoundStreamAudioPlayer;

import com.dalravik.moj.base.MyApplication;

import bean.MusicBean;

import store.HistoryStore;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AudioEngine {

    public static AudioEngine instance;

    private volatile SoundStreamAudioPlayer player;
    /**
     * Set by start before the player is built and cleared by stop or by a failed build; the
     * io-thread watchdog reads it, hence volatile.
     */
    private volatile boolean running;
    private float tempo = 1.0f;
    private float pitch = 1.0f;
    private float rate = 1.0f;

    public AudioEngine(final Context context) {
        // Polls once a second and restarts playback when the player is found paused while running.
        Observable.create((Observable.OnSubscribe<Integer>) (Subscriber<? super Integer> subscriber) -> {
            while (true) {
                // Read once: stop() on the main thread may clear it between the checks.
                SoundStreamAudioPlayer current = player;
                if (running && current != null) {
                    if (current.isPaused())
                        subscriber.onNext(0);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((Action1<Integer>) integer -> {
            // Stopping first releases the paused player, so start builds a fresh one from the
            // current selection and settings.
            stop();
            start(context);
        });
    }

    public static AudioEngine getInstance() {
        if (instance == null) {
            instance = new AudioEngine(MyApplication.getContext());
        }
        return instance;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
        if (player != null) {
            player.setTempoChange(tempo);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void start(Context context) {
        HistoryStore historyStorage = new HistoryStore();

        List<MusicBean> musicItems = historyStorage.getAll();
        String filePath = null;

        running = true;
        if (musicItems.size() != 0) {
            // The loop does not break, so if several items are selected the last one wins; if none
            // is selected, filePath stays null.
            for (int i = 0; i < musicItems.size(); i++) {
                if (musicItems.get(i).isSelected()) {
                    filePath = musicItems.get(i).getPath();
                }
            }
        }
        try {
            player = new SoundStreamAudioPlayer(0, filePath, tempo, pitch, context);
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing running keeps the watchdog from restarting after a failed open.
            running = false;
        }

        if (player != null) {
            player.setTempoChange(tempo);
        }
        if (player != null) {
            player.setPitchSemi(pitch);
        } else {
            // Without a player there is nothing to configure or start.
            return;
        }

        player.setLoopStart(0L);
        player.setRate(rate);

        // The player runs as a Runnable on its own thread; start() then begins playback.
        new Thread(player).start();
        player.start();
    }

    /** 正在播放的曲子的音频会话，均衡器等效果挂在上面；没在播放时为 0（整个输出） */
    public int getAudioSessionId() {
        return player == null ? 0 : player.getAudioSessionId();
    }

    public void setVolume(float left, float right) {
        if (player != null)
            player.setVolume(left, right);
    }

    public void stop() {
        running = false;
        try {
            if (player != null) {
                player.stop();
                // With player null, the setters and getAudioSessionId treat the engine as idle
                // until the next start.
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
        if (player != null) {
            player.setPitchSemi(pitch);
        }
    }
}
