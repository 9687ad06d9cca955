/*
 * Wraps a BeanStore of Drumbeat settings: getAll returns a new list built from the store's items,
 * and add appends to those items and then calls the store's save.
 */
package store;

import java.util.ArrayList;
import java.util.List;

import model.Drumbeat;

/**
 * 三个混音通道的设置，0、1、2 依次是通道一、二、三
 */
public class DrumbeatStore {
    private final BeanStore<Drumbeat> store = new BeanStore<>("drumbeat2");

    public List<Drumbeat> getAll() {
        return new ArrayList<>(store.items());
    }

    public void add(Drumbeat drumbeat) {
        store.items().add(drumbeat);
        store.save();
    }

    public void save(Drumbeat drumbeat) {
        store.save();
    }
}
