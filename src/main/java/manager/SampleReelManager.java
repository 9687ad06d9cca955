/*
 * Keeps saved works in the sample_reel file. insert stores what BeanStore.copyOf returns rather
 * than the object passed in. remove deletes the first element equal to its argument, then writes
 * the file.
 */
package manager;

import java.util.ArrayList;
import java.util.List;

import model.SampleReel;
import store.BeanStore;

/**
 * 闪电保存的作品
 */
public class SampleReelManager {
    private static final SampleReelManager instance = new SampleReelManager();
    private final BeanStore<SampleReel> store = new BeanStore<>("sample_reel");

    public static SampleReelManager getInstance() {
        return instance;
    }

    public List<SampleReel> getSampleReels() {
        return new ArrayList<>(store.items());
    }

    /** 作品存一份自己的拍子，之后再编曲不会改动它 */
    public void insert(SampleReel reel) {
        store.items().add(BeanStore.copyOf(reel));
        store.save();
    }

    public void remove(SampleReel reel) {
        store.items().remove(reel);
        store.save();
    }
}
