/*
 * Serializable settings holder for one mix channel, with getters and setters only; nothing in the
 * class ties soundId to soundName or keeps playing and progress in step.
 */
package model;

import java.io.Serializable;

/**
 * 一个混音通道的设置：音量、速度和正在循环的声音
 */
public class Drumbeat implements Serializable {
    /** 0..100 */
    private int volume;
    /** 播放速度 50..200 */
    private int speed;
    /** 按下的声音按钮的 id */
    private int soundId;
    private String soundName;
    private boolean playing;
    private int progress;

    public int getVolume() {
        return volume;
    }

    /**
     * Stored as given: neither this setter nor setSpeed enforces the 0..100 or 50..200 ranges
     * noted on the fields.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public String getSoundName() {
        return soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
