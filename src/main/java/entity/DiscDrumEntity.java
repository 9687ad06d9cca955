/*
 * Serializable base for a disc drum tune, holding a name, a path, and selected and playing flags
 * through plain getters and setters. It declares no abstract methods, and each deck extends it
 * with its own empty subtype.
 */
package entity;

import java.io.Serializable;

/**
 * 碟鼓一个盘上的一首曲子；两个盘各有自己的类型
 */
public abstract class DiscDrumEntity implements Serializable {
    private String name;
    private String path;
    private boolean selected;
    private boolean playing;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
