/*
 * Process-wide singleton over a BeanStore named beat_track; each add or remove is followed by
 * save().
 */
package repository;

import java.util.ArrayList;
import java.util.List;

import model.BeatItem;
import store.BeanStore;

/**
 * 星空正在编的曲子
 */
public class BeatTrackRepository {
    private static final BeatTrackRepository instance = new BeatTrackRepository();
    private final BeanStore<BeatItem> store = new BeanStore<>("beat_track");

    public static BeatTrackRepository getInstance() {
        return instance;
    }

    public List<BeatItem> getTracks() {
        // A new list: adding to it or removing from it leaves the store alone, but the BeatItem
        // objects are shared.
        return new ArrayList<>(store.items());
    }

    public void addTrack(BeatItem track) {
        store.items().add(track);
        store.save();
    }

    public void updateTrack(BeatItem track) {
        store.save();
    }

    public void removeTrack(BeatItem track) {
        // BeatItem does not override equals, so only that very same object is removed.
        store.items().remove(track);
        store.save();
    }
}
