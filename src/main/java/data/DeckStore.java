/*
 * Keeps one list of entities in a BeanStore file named by the subclass. getList returns a copy,
 * while add and clear change the stored list and write it at once.
 */
package data;

import java.util.ArrayList;
import java.util.List;

import entity.DiscDrumEntity;
import store.BeanStore;

/**
 * 碟鼓一个盘的曲子
 */
class DeckStore<T extends DiscDrumEntity> {
    private final BeanStore<T> store;

    DeckStore(String fileName) {
        store = new BeanStore<>(fileName);
    }

    public List<T> getList() {
        return new ArrayList<>(store.items());
    }

    public void add(T entity) {
        store.items().add(entity);
        store.save();
    }

    public void update(T entity) {
        store.save();
    }

    public void clear() {
        store.items().clear();
        store.save();
    }
}
