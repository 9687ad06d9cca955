/*
 * Saved 闪电 work that adds a list of Beat to Work's id and name; the list stays null until setBeats
 * runs.
 */
package model;

import java.util.List;

/**
 * 闪电保存的作品
 */
public class SampleReel extends Work {
    private List<Beat> beats;

    public List<Beat> getBeats() {
        return beats;
    }

    public void setBeats(List<Beat> beats) {
        this.beats = beats;
    }
}
