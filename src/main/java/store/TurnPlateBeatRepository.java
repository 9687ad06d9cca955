/*
 * Read-only singleton over a BeanStore named turn_plate_beat; getBeats returns a new list of the
 * stored TurnPlateBeat objects, so changes to that list are not kept.
 */
package store;

import java.util.ArrayList;
import java.util.List;

import f0.TurnPlateBeat;

/**
 * 转盘正在编的曲子
 */
public class TurnPlateBeatRepository {
    private static final TurnPlateBeatRepository instance = new TurnPlateBeatRepository();
    private final BeanStore<TurnPlateBeat> store = new BeanStore<>("turn_plate_beat");

    public static TurnPlateBeatRepository getInstance() {
        return instance;
    }

    public List<TurnPlateBeat> getBeats() {
        return new ArrayList<>(store.items());
    }
}
