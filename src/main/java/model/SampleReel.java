package model;

import java.io.Serializable;
import java.util.List;

/**
 * 闪电保存的作品
 */
public class SampleReel implements Serializable {
    private Long id;
    private String name;
    private List<Beat> beats;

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

    public List<Beat> getBeats() {
        return beats;
    }

    public void setBeats(List<Beat> beats) {
        this.beats = beats;
    }
}
