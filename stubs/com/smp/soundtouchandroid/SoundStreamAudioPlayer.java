package com.smp.soundtouchandroid;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

import java.io.IOException;

/**
 * Small replacement for SoundTouch-Android's SoundStreamAudioPlayer, which no registry serves.
 * It plays one file in a loop and hands the work to Android's MediaPlayer: the tempo change
 * (percent), the pitch (semitones) and the rate go to PlaybackParams.
 */
public class SoundStreamAudioPlayer implements Runnable {
    private final MediaPlayer player = new MediaPlayer();
    private float tempoChange;
    private float pitchSemi;
    private float rate = 1f;
    private long loopStart;
    private boolean prepared;
    private boolean paused = true;
    private boolean stopped;

    public SoundStreamAudioPlayer(int id, String path, float tempo, float pitchSemi, Context context) throws IOException {
        if (path == null) {
            throw new IOException("no file to play");
        }
        player.setDataSource(path);
        player.setLooping(true);
        this.tempoChange = tempo;
        this.pitchSemi = pitchSemi;
    }

    /** Prepares the file on the caller's thread; playback starts once start() was called. */
    @Override
    public void run() {
        try {
            player.prepare();
        } catch (IOException | IllegalStateException e) {
            stop();
            return;
        }
        synchronized (this) {
            prepared = true;
            play();
        }
    }

    private void play() {
        if (!prepared || paused || stopped) {
            return;
        }
        player.seekTo((int) loopStart);
        player.start();
        applyParams();
    }

    private void applyParams() {
        if (prepared && player.isPlaying()) {
            player.setPlaybackParams(new PlaybackParams()
                    .setSpeed(rate * (1f + tempoChange / 100f))
                    .setPitch((float) Math.pow(2, pitchSemi / 12.0)));
        }
    }

    public synchronized void start() {
        paused = false;
        play();
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    public synchronized void setTempoChange(float percent) {
        tempoChange = percent;
        applyParams();
    }

    public synchronized void setPitchSemi(float semitones) {
        pitchSemi = semitones;
        applyParams();
    }

    public synchronized void setRate(float rate) {
        this.rate = rate;
        applyParams();
    }

    public synchronized void setLoopStart(long millis) {
        loopStart = millis;
    }

    public synchronized int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    public synchronized void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public synchronized void stop() {
        stopped = true;
        paused = true;
        player.release();
    }
}
