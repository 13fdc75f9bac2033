/*
 * Builds one string from a prefix, any value and a suffix; a null value appears as "null".
 */
package app.support;

/** String concatenation as Kotlin's string templates compile it. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
