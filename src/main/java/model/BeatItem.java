/*
 * Serializable data holder for one beat of the 星空 arrangement, with plain getters and setters and
 * no validation, so type, index and the counts hold whatever callers set. SampleReel2 keeps a list
 * of these, and BeatTrackRepository stores them one by one.
 */
package model;

import java.io.Serializable;

/**
 * 星空编曲里的一拍（volume 是两次敲击之间的毫秒数，pitch 是音量 %，length 是敲击次数）
 */
public class BeatItem implements Serializable {
    /** 0 左边的板，1 右边的板 */
    private int type;
    /** 格子 0..15 */
    private int index;
    private String name;
    private int volume;
    private int pitch;
    private int length;
    private String preview;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getPitch() {
        return pitch;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
