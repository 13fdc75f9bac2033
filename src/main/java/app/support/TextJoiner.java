/*
 * Concatenates three strings in order; a null part is written as "null".
 */
package app.support;

/** String concatenation of three parts. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
