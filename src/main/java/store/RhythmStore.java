/*
 * Singleton over a BeanStore named rhythm; getAll returns a new list that shares the stored
 * MetronomeBean objects.
 */
package store;

import java.util.ArrayList;
import java.util.List;

import bean.MetronomeBean;

/**
 * 节拍器的设置（一条）
 */
public class RhythmStore {
    private static final RhythmStore instance = new RhythmStore();
    private final BeanStore<MetronomeBean> store = new BeanStore<>("rhythm");

    public static RhythmStore getInstance() {
        return instance;
    }

    public List<MetronomeBean> getAll() {
        return new ArrayList<>(store.items());
    }

    public void add(MetronomeBean metronome) {
        store.items().add(metronome);
        store.save();
    }

    public void save(MetronomeBean metronome) {
        // Only calls save(); metronome is not read here.
        store.save();
    }
}
