package app.support;

/** Compose's Color(argb) as a packed long. */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static long toColor(long argb) {
        return ColorValues.fromArgb(argb);
    }
}
