/*
 * Keeps weak references to registered objects, so being registered does not keep an object alive.
 * Each register call first removes entries whose objects were collected. It walks backwards so a
 * removal does not shift indices not yet visited.
 */
package event;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 登记打开的页面；只留弱引用，页面关掉后不会被它留住
 */
public class EventBusRegistry {
    private static final EventBusRegistry instance = new EventBusRegistry();
    private final List<WeakReference<Object>> subscribers = new ArrayList<>();

    protected EventBusRegistry() {
    }

    public static EventBusRegistry getInstance() {
        return instance;
    }

    public synchronized void register(Object subscriber) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i).get() == null) {
                subscribers.remove(i);
            }
        }
        subscribers.add(new WeakReference<>(subscriber));
    }
}
