/*
 * Saved 星空 work that adds a list of BeatItem tracks to Work's id and name; SampleReelRepository
 * stores these.
 */
package model;

import java.util.List;

/**
 * 星空保存的作品
 */
public class SampleReel2 extends Work {
    private List<BeatItem> tracks;

    public List<BeatItem> getTracks() {
        return tracks;
    }

    public void setTracks(List<BeatItem> tracks) {
        this.tracks = tracks;
    }
}
