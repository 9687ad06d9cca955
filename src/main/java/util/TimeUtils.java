/*
 * Converts milliseconds by truncation: 119999 ms gives 1 minute, and 86399999 ms gives 0 days.
 */
package util;

import java.util.concurrent.TimeUnit;

public class TimeUtils {
    private TimeUtils() {
    }

    public static long toMinutes(long millis) {
        return TimeUnit.MILLISECONDS.toMinutes(millis);
    }

    public static long toDays(long millis) {
        return TimeUnit.MILLISECONDS.toDays(millis);
    }
}
