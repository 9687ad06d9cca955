package model;

import java.io.Serializable;
import java.util.List;

/**
 * 星空保存的作品
 */
public class SampleReel2 implements Serializable {
    private Long id;
    private String name;
    private List<BeatItem> tracks;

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

    public List<BeatItem> getTracks() {
        return tracks;
    }

    public void setTracks(List<BeatItem> tracks) {
        this.tracks = tracks;
    }
}
