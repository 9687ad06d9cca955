/*
 * Serializable, read-only record of one beat: its getters expose type, index, name, interval,
 * volume and hit count, and nothing in the class sets them.
 */
package f0;

import java.io.Serializable;

/**
 * 转盘编曲里的一拍
 */
public class TurnPlateBeat implements Serializable {
    /** 0 转盘 pr..pr6，其他 图片鼓 */
    private int type;
    /** 0..8 */
    private int index;
    private String name;
    /** 两次敲击之间的毫秒数 */
    private int interval;
    /** 音量 % */
    private int volume;
    /** 敲击次数 */
    private int count;

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getInterval() {
        return interval;
    }

    public int getVolume() {
        return volume;
    }

    public int getCount() {
        return count;
    }
}
