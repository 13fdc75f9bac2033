/*
 * Exposes three kotlin.text helpers to Java, with the count as the first argument.
 */
package app.support;

/** kotlin.text's isBlank, take and takeLast. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * takeFirst(3, "abcdef") gives "abc", and takeLast(2, "abcdef") gives "ef"; a count beyond the
     * length returns the whole string, and a negative count throws IllegalArgumentException.
     */
    public static String takeFirst(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String takeLast(int n, String text) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }
}
