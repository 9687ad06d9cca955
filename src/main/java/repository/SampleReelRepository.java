/*
 * Singleton over a BeanStore named sample_reel2 that holds 星空's saved works; each change is
 * followed by save().
 */
package repository;

import java.util.ArrayList;
import java.util.List;

import model.SampleReel2;
import store.BeanStore;

/**
 * 星空保存的作品
 */
public class SampleReelRepository {
    private static final SampleReelRepository instance = new SampleReelRepository();
    private final BeanStore<SampleReel2> store = new BeanStore<>("sample_reel2");

    public static SampleReelRepository getInstance() {
        return instance;
    }

    public List<SampleReel2> getReels() {
        return new ArrayList<>(store.items());
    }

    /** 作品存一份自己的拍子，之后再编曲不会改动它 */
    public void save(SampleReel2 reel) {
        store.items().add(BeanStore.copyOf(reel));
        store.save();
    }

    public void removeReel(SampleReel2 reel) {
        // List.remove matches by equals, which neither SampleReel2 nor Work overrides, so only an
        // object taken from getReels() is removed.
        store.items().remove(reel);
        store.save();
    }
}
