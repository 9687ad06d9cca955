/*
 * A singleton registry that also records the last value passed to notifyChange; the value is -1
 * until the first call.
 */
package control;

import event.EventBusRegistry;

/**
 * 碟鼓旋钮的登记：记下最近转动的是哪个盘
 */
public class TempControlTracker extends EventBusRegistry {
    private static final TempControlTracker instance = new TempControlTracker();
    private int lastChanged = -1;

    public static TempControlTracker getInstance() {
        return instance;
    }

    public void notifyChange(int which) {
        lastChanged = which;
    }
}
