/*
 * Keeps the turntable's saved works as one BeanStore list in the turn_plate_sample file.
 * getSamples returns a copy of the list. save appends what BeanStore.copyOf returns and writes the
 * file.
 */
package data;

import java.util.ArrayList;
import java.util.List;

import f0.TurnPlateBeatList;
import store.BeanStore;

/**
 * 转盘保存的作品
 */
public class TurnPlateSampleStore {
    private static final TurnPlateSampleStore instance = new TurnPlateSampleStore();
    private final BeanStore<TurnPlateBeatList> store = new BeanStore<>("turn_plate_sample");

    public static TurnPlateSampleStore getInstance() {
        return instance;
    }

    public List<TurnPlateBeatList> getSamples() {
        return new ArrayList<>(store.items());
    }

    /** 作品存一份自己的拍子，之后再编曲不会改动它 */
    public void save(TurnPlateBeatList reel) {
        store.items().add(BeanStore.copyOf(reel));
        store.save();
    }
}
