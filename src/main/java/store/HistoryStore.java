/*
 * Singleton over a BeanStore named history that holds MusicBean records; insert and deleteAll
 * change the list, and every write calls save().
 */
package store;

import java.util.ArrayList;
import java.util.List;

import bean.MusicBean;

/**
 * 背景音乐记录（选中的曲子、音量、播放状态）
 */
public class HistoryStore {
    private static final HistoryStore instance = new HistoryStore();
    private final BeanStore<MusicBean> store = new BeanStore<>("history");

    public static HistoryStore getInstance() {
        return instance;
    }

    public List<MusicBean> getAll() {
        return new ArrayList<>(store.items());
    }

    public void insert(MusicBean music) {
        store.items().add(music);
        store.save();
    }

    public void update(MusicBean music) {
        // Only calls save(); music is not read here.
        store.save();
    }

    public void deleteAll() {
        store.items().clear();
        store.save();
    }
}
