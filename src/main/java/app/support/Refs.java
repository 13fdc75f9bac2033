package app.support;

/** Compose's Color(argb) as a packed long. */
public final class Refs {
    private Refs() {
    }

    public static long color(long argb) {
        return ColorValues.fromArgb(argb);
    }
}
