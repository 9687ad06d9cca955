/*
 * Plays turn-plate sound two ways: nine short pad sounds through one SoundPool, fired by the
 * TurnPlateListener callbacks, and one of four backing tracks through a looping MediaPlayer. The
 * volume from onVolumeChanged applies only to later pad hits, not to the loop. play replaces any
 * running loop, and release frees the SoundPool as well, so it has to be the last call.
 */
package player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.dalravik.moj.R;

import b1.TurnPlateListener;

/**
 * 转盘的播放器：九个鼓（六个转盘和三个图片鼓）的声音，和四套背景鼓（大鼓）的循环
 */
public class DrumPlayer implements TurnPlateListener {
    /**
     * onIndexChanged indexes straight into this order, so 0..8 picks tong1..tong9 and any other
     * index throws.
     */
    private static final int[] PADS = {
            R.raw.tong1, R.raw.tong2, R.raw.tong3, R.raw.tong4, R.raw.tong5, R.raw.tong6, R.raw.tong7, R.raw.tong8, R.raw.tong9};
    private static final int[] PACKS = {R.raw.peiyue1, R.raw.peiyue2, R.raw.peiyue3, R.raw.peiyue4};
    private final SoundPool soundPool;
    private final int[] soundIds = new int[PADS.length];
    private float volume = 1f;
    private MediaPlayer loop;

    public DrumPlayer(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(9).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        for (int i = 0; i < PADS.length; i++) {
            soundIds[i] = soundPool.load(context, PADS[i], 1);
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.volume = volume;
    }

    @Override
    public void onIndexChanged(int index, boolean flag) {
        soundPool.play(soundIds[index], volume, volume, 1, 0, 1f);
    }

    /** 循环放第 pack 套背景鼓 */
    public void play(int pack, Context context) {
        stop();
        loop = MediaPlayer.create(context, PACKS[pack]);
        if (loop != null) {
            loop.setLooping(true);
            loop.start();
        }
    }

    public void stop() {
        if (loop != null) {
            loop.release();
            loop = null;
        }
    }

    public void release() {
        stop();
        soundPool.release();
    }
}
