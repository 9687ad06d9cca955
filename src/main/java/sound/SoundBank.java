/*
 * Builds one SoundPool of at most 10 simultaneous streams and keeps the load ids in input order,
 * so playAt(i) plays sounds[i].
 */
package sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.dalravik.moj.base.MyApplication;

/**
 * 一组按序号放的短音（鼓、琴键、动物叫声），做出来时就加载好；音量作用在之后放的声音上
 */
public class SoundBank {
    private final SoundPool soundPool;
    private final int[] soundIds;
    private float volume = 1f;

    protected SoundBank(int[] sounds) {
        soundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        soundIds = new int[sounds.length];
        for (int i = 0; i < sounds.length; i++) {
            // SoundPool loads asynchronously, so a play issued before loading finishes stays
            // silent.
            soundIds[i] = soundPool.load(MyApplication.getContext(), sounds[i], 1);
        }
    }

    protected void playAt(int index) {
        // Same volume on both channels, priority 1, no loop, normal rate.
        soundPool.play(soundIds[index], volume, volume, 1, 0, 1f);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
