package app.support;

/** The default path fill type of a vector icon (PathFillType.NonZero). */
public final class PathDefaults {
    public static final int fillType = 0;

    private PathDefaults() {
    }
}
