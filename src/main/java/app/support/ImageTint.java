/*
 * Gives Java code the vector icon tint blend mode as an int.
 */
package app.support;

/** The default tint blend mode of a vector icon (BlendMode.SrcIn). */
public final class ImageTint {
    public static final int DEFAULT = 5;
    public static final int defaultTint = DEFAULT;

    private ImageTint() {
    }
}
