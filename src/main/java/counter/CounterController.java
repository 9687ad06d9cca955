/*
 * Metronome singleton that plays an accent on the first beat of each bar and a normal click on the
 * others, timed by a main-looper Handler. start releases any earlier run, loads the tone pair
 * chosen by the first RhythmStore entry into a new SoundPool, and begins ticking once both sounds
 * load. stop cancels ticks and notifies the listener, and release also frees the SoundPool. Tempo,
 * volume and beats per bar are read at each tick, so the setters take effect on the next beat.
 */
package counter;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import com.dalravik.moj.R;
import com.dalravik.moj.base.MyApplication;

import java.util.List;

import bean.MetronomeBean;
import listener.MetronomeListener;
import store.RhythmStore;

/**
 * 节拍器：按速度一拍一拍地敲，每小节第一拍用重音；音色是 RhythmStore 里存的那个
 */
public class CounterController {
    /** 每个音色的重音和普通拍 */
    private static final int[][] TONES = {
            {R.raw.metronome0_1, R.raw.metronome0_2}, {R.raw.metronome1_1, R.raw.metronome1_2},
            {R.raw.metronome2_1, R.raw.metronome2_2}, {R.raw.metronome3_1, R.raw.metronome3_2},
            {R.raw.metronome4_1, R.raw.metronome4_2}, {R.raw.metronome5_1, R.raw.metronome5_2},
            {R.raw.metronome6_1, R.raw.metronome6_2}, {R.raw.metronome7_1, R.raw.metronome7_2},
            {R.raw.metronome8_1, R.raw.metronome8_2}, {R.raw.metronome9_1, R.raw.metronome9_2}};
    /**
     * Created on the first getInstance call.
     */
    private static CounterController instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SoundPool soundPool;
    private int accentSound;
    private int beatSound;
    private float volume = 0.5f;
    private int tempo = 40;
    private int beats = 4;
    private int beat;
    /** 已经读好的声音数 */
    private int loaded;
    /**
     * Non-null only while a run is active; it gates the first tick and is cleared by stop, so a
     * second stop notifies no one.
     */
    private MetronomeListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Beat 0 plays the accent; with 4 beats the pattern is accent, beat, beat, beat, then
            // accent again.
            soundPool.play(beat == 0 ? accentSound : beatSound, volume, volume, 1, 0, 1f);
            beat = (beat + 1) % beats;
            // The next tick comes 60000 / tempo ms later; tempo 40 gives 1500 ms and tempo 120
            // gives 500 ms.
            handler.postDelayed(this, 60000L / tempo);
        }
    };

    public static CounterController getInstance() {
        if (instance == null) {
            instance = new CounterController();
        }
        return instance;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setTempo(int bpm) {
        this.tempo = bpm;
    }

    public void setTimeSignature(int beats, int beatUnit) {
        this.beats = beats;
        // Restarts the bar so the next tick is an accent.
        this.beat = 0;
    }

    public void start(MetronomeListener listener) {
        // Stops and frees any previous run first, which also calls the old listener's
        // onMetronomeStopped.
        release();
        this.listener = listener;
        List<MetronomeBean> list = RhythmStore.getInstance().getAll();
        // With no stored entry tone set 0 is used; otherwise the entry's tone index picks the row.
        int[] tone = TONES[list.isEmpty() ? 0 : list.get(0).getToneIndex()];
        soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
        loaded = 0;
        // 重音和普通拍都读好了才敲第一拍；读好之前停了就不再敲
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // Both load callbacks must arrive first; if stop ran in between, listener is null
                // and no tick is posted.
                if (++loaded == 2 && listener != null) {
                    handler.post(tick);
                }
            }
        });
        accentSound = soundPool.load(MyApplication.getContext(), tone[0], 1);
        beatSound = soundPool.load(MyApplication.getContext(), tone[1], 1);
        // Reset so the first tick is the accent.
        beat = 0;
    }

    public void stop() {
        handler.removeCallbacks(tick);
        MetronomeListener stopped = listener;
        listener = null;
        if (stopped != null) {
            stopped.onMetronomeStopped();
        }
    }

    public void release() {
        stop();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
