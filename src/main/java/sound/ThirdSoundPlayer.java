/*
 * Keeps a lazily created shared player that loads 24 raw sounds into a SoundPool and loops one of
 * them at a time. getInstance builds the pool and loads the sounds on first use, using the
 * application context. Volume and rate come from the third Drumbeat in DrumbeatStore and are read
 * again on each play, with both stored as percentages. Only the last stream id is kept, so stop
 * ends just the stream most recently started.
 */
package sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dalravik.moj.R;
import com.dalravik.moj.base.MyApplication;

import store.DrumbeatStore;

import model.Drumbeat;

import java.util.ArrayList;
import java.util.List;

public class ThirdSoundPlayer {
    public static ThirdSoundPlayer instance;
    private List<Integer> sounds;
    /**
     * Stays 0 until play starts a stream.
     */
    private int streamId;
    private SoundPool.Builder builder;
    private SoundPool soundPool;

    /**
     * The pool allows up to 10 simultaneous streams on the music stream type; on a new object both
     * null checks pass.
     */
    public ThirdSoundPlayer() {
        if (this.builder == null) {
            this.builder = new SoundPool.Builder();
            AudioAttributes.Builder builder2=new AudioAttributes.Builder();
            builder2.setLegacyStreamType(AudioManager.STREAM_MUSIC);

            this.builder.setAudioAttributes(builder2.build());
            this.builder.setMaxStreams(10);
        }
        if (this.soundPool == null) {
            this.soundPool = this.builder.build();
        }
    }

    public static ThirdSoundPlayer getInstance() {
        if (instance == null) {
            instance = new ThirdSoundPlayer();
            instance.loadSounds(MyApplication.getContext());
        }
        return instance;
    }

    public float getRate() {
        List<Drumbeat> soundSettings = new DrumbeatStore().getAll();
        Drumbeat third = null;
        // At least three stored beats are needed; a speed of 150 gives a rate of 1.5, and
        // otherwise the rate is 1.
        if (soundSettings != null && soundSettings.size() > 2) {
            third = soundSettings.get(2);
        }
        return third == null ? 1 : third.getSpeed() / 100f;
    }

    public float getVolume() {
        float volume = 0.5f;
        List<Drumbeat> soundSettings = new DrumbeatStore().getAll();
        // With at least three stored beats, a volume of 80 gives 0.8 on both channels; otherwise
        // the volume is 0.5.
        if (soundSettings != null && soundSettings.size() > 2) {
            volume = soundSettings.get(2).getVolume() / 100.0f;
        }
        return volume;
    }

    public void loadSounds(Context context) {
        this.sounds = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        ids.add(R.raw.d0);
        ids.add(R.raw.d1);
        ids.add(R.raw.d2);
        ids.add(R.raw.d3);
        ids.add(R.raw.d4);
        ids.add(R.raw.d5);
        ids.add(R.raw.d6);
        ids.add(R.raw.d7);
        ids.add(R.raw.d8);
        ids.add(R.raw.d9);
        ids.add(R.raw.d10);
        ids.add(R.raw.d11);
        ids.add(R.raw.d12);
        ids.add(R.raw.d13);
        ids.add(R.raw.d14);
        ids.add(R.raw.d15);
        ids.add(R.raw.d16);
        ids.add(R.raw.d17);
        ids.add(R.raw.d18);
        ids.add(R.raw.d19);
        ids.add(R.raw.d20);
        ids.add(R.raw.d21);
        ids.add(R.raw.d22);
        ids.add(R.raw.d23);
        // The id at index i belongs to the i-th resource listed, so play's position follows this
        // order; SoundPool keeps decoding after load returns.
        for (int i = 0; i < ids.size(); i++) {
            this.sounds.add(this.soundPool.load(context, ids.get(i), 1));
        }
    }

    // Loops the sound endlessly (-1) until stop() is called
    public void play(int position) {
        // Positions from 24 up are ignored, while a negative position reaches get and throws.
        if (this.sounds != null && this.sounds.size() > position && this.soundPool != null) {
            // Uses priority 0 and loop count -1, and reads the store three times per call.
            this.streamId = this.soundPool.play(this.sounds.get(position), getVolume(), getVolume(), 0, -1, getRate());
        }
    }

    public void stop() {
        if (this.soundPool != null) {
            this.soundPool.stop(this.streamId);
        }
    }

    public void playAt(int position) {
        // Stopping first keeps this player's previous stream from looping on underneath the new
        // one.
        stop();
        play(position);
    }
}
