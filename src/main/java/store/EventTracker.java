/*
 * Singleton over the private SharedPreferences file event_tracker; track writes strings, and get
 * returns them untyped.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalravik.moj.base.MyApplication;

/**
 * 记下的事件（键值），应用重启后仍在
 */
public class EventTracker {
    private static final EventTracker instance = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences("event_tracker", Context.MODE_PRIVATE);
    }

    public void track(String key, String value) {
        // apply() saves to disk in the background, but get sees the new value at once.
        preferences().edit().putString(key, value).apply();
    }

    public Object get(String key, Object defaultValue) {
        // A missing key yields defaultValue; values written by track come back as String.
        Object value = preferences().getAll().get(key);
        return value == null ? defaultValue : value;
    }
}
