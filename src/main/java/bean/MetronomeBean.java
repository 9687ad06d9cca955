/*
 * Serializable holder for one metronome's settings and whether it is playing. It only stores what
 * callers set, so the ranges noted on its fields are not checked here and callers must keep them.
 */
package bean;

import java.io.Serializable;

/**
 * 节拍器的设置和播放状态
 */
public class MetronomeBean implements Serializable {
    /**
     * Boxed Long, so it stays null until an id is set.
     */
    private Long id;
    /** 0..100 */
    private float volume;
    /** 速度 = tempoOffset + 40 */
    private float tempoOffset;
    /** 每小节拍数 1..16 */
    private int beats;
    /** 1、2、4、8、16 */
    private int beatUnit;
    /** 音色序号 */
    private int toneIndex;
    private int soundType;
    /** 音色名 */
    private String name;
    /**
     * Runtime playing flag; as a plain field it is serialized along with the settings.
     */
    private boolean playing;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getTempoOffset() {
        return tempoOffset;
    }

    /**
     * Takes the offset, not the tempo: a tempo of 120 is stored as 80.
     */
    public void setTempoOffset(float tempoOffset) {
        this.tempoOffset = tempoOffset;
    }

    public int getBeats() {
        return beats;
    }

    public void setBeats(int beats) {
        this.beats = beats;
    }

    public int getBeatUnit() {
        return beatUnit;
    }

    /**
     * Stored as given; nothing here checks that it is one of 1, 2, 4, 8 or 16.
     */
    public void setBeatUnit(int beatUnit) {
        this.beatUnit = beatUnit;
    }

    public int getToneIndex() {
        return toneIndex;
    }

    public void setToneIndex(int toneIndex) {
        this.toneIndex = toneIndex;
    }

    public void setSoundType(int soundType) {
        this.soundType = soundType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
