/*
 * Keeps the beats being composed as one BeanStore list in the compose_music file. getBeats returns
 * a copy of the list, while add and remove edit the stored list and write it. save writes the list
 * as it stands.
 */
package manager;

import java.util.ArrayList;
import java.util.List;

import model.Beat;
import store.BeanStore;

/**
 * 闪电正在编的曲子
 */
public class ComposeMusicManager {
    private static final ComposeMusicManager instance = new ComposeMusicManager();
    private final BeanStore<Beat> store = new BeanStore<>("compose_music");

    public static ComposeMusicManager getInstance() {
        return instance;
    }

    public List<Beat> getBeats() {
        return new ArrayList<>(store.items());
    }

    public void add(Beat beat) {
        store.items().add(beat);
        store.save();
    }

    public void save(Beat beat) {
        store.save();
    }

    public void remove(Beat beat) {
        store.items().remove(beat);
        store.save();
    }
}
