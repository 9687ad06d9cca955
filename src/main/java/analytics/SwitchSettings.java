/*
 * Reads and writes one boolean per setting in a private SharedPreferences file; load returns false
 * for a key never saved, and save uses apply, so memory updates at once while the disk write
 * happens in the background.
 */
package analytics;

import android.content.Context;

/**
 * 开关设置（震动、闪光灯），存在各自的设置文件里
 */
public class SwitchSettings {
    /**
     * Static helpers only, so no instances are made.
     */
    private SwitchSettings() {
    }

    public static void save(Context context, String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean load(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
