/*
 * Gives Java a static call that replaces a packed colour's alpha through ColorValues.
 */
package app.support;

/** Color.copy(alpha) on a packed colour. */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
