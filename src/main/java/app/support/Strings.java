/*
 * Joins two strings in order; a null argument is written as "null" in the result.
 */
package app.support;

/** String concatenation as Kotlin's string templates compile it. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
