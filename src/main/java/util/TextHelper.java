/*
 * True for null or zero-length text; whitespace such as " " counts as not empty.
 */
package util;

public final class TextHelper {
    private TextHelper() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
