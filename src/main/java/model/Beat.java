/*
 * Serializable, mutable record of one lightning-compose beat: type, index, sound id, name,
 * interval, volume, hit count and a path. Each field has a plain getter and setter with no checks,
 * so the setters accept any value, including ones outside the ranges given in the field comments.
 */
package model;

import java.io.Serializable;

/**
 * 闪电编曲里的一拍
 */
public class Beat implements Serializable {
    /** 0 键盘的键，1 鼓 */
    private int type;
    /** 键 0..20，鼓 0..6 */
    private int index;
    /** 要放的声音 */
    private int soundId;
    private String name;
    /** 两次敲击之间的毫秒数 100..10000 */
    private int sleep;
    /** 音量 % */
    private int volume;
    /** 敲击次数 */
    private int number;
    private String path;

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

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSleep() {
        return sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
