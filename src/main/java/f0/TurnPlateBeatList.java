/*
 * A saved turntable work: a Work plus its list of beats, held by reference exactly as set.
 */
package f0;

import java.util.List;

import model.Work;

/**
 * 转盘保存的作品
 */
public class TurnPlateBeatList extends Work {
    private List<TurnPlateBeat> beats;

    public List<TurnPlateBeat> getBeats() {
        return beats;
    }

    public void setBeats(List<TurnPlateBeat> beats) {
        this.beats = beats;
    }
}
