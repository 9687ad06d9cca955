package f0;

import java.io.Serializable;
import java.util.List;

/**
 * 转盘保存的作品
 */
public class TurnPlateBeatList implements Serializable {
    private Long id;
    private String name;
    private List<TurnPlateBeat> beats;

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

    public List<TurnPlateBeat> getBeats() {
        return beats;
    }

    public void setBeats(List<TurnPlateBeat> beats) {
        this.beats = beats;
    }
}
