/*
 * Serializable record of one audio track: its id, tags, file path, timing, size and format, plus
 * per-track playback settings such as volume and the selected, playing and marked flags. It only
 * stores what callers set; none of its setters check or derive a value.
 */
package bean;

import java.io.Serializable;

/**
 * 一首本地音乐；也是存下来的背景音乐（音量、选中、播放状态）
 */
public class MusicBean implements Serializable {
    /** MediaStore 里的 id */
    private Long id;
    private String name;
    private String author;
    private String album;
    /** 音乐文件 */
    private String path;
    /** 0..100 */
    private int volume;
    /**
     * startTime and endTime are stored independently; nothing here keeps startTime at or below
     * endTime, or either of them within duration.
     */
    private long startTime;
    private long endTime;
    private long duration;
    /**
     * Size and duration are longs, so large files and long tracks do not overflow as they would in
     * an int.
     */
    private long size;
    private String format;
    private int bitrate;
    /** 选中做背景音乐 */
    private boolean selected;
    private boolean playing;
    private boolean marked;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getVolume() {
        return volume;
    }

    /**
     * Kept here as an int 0..100, while MetronomeBean keeps its volume as a float.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Touches only this object, so whether at most one track in a list is selected is up to the
     * caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
