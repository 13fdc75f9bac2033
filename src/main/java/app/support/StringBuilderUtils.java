/*
 * Joins three strings in order; a null argument appears as the text null.
 */
package app.support;

/** A three-part string concat. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String concatStrings(String a, String b, String c) {
        return a + b + c;
    }
}
