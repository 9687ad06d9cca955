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

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
