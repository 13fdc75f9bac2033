/*
 * Reads a child's layout id for Java layout code.
 */
package app.support;

/** A child's layout id, as LayoutIdKt.getLayoutId reads it. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static Object layoutId(ChildMeasurable measurable) {
        return measurable.getLayoutId();
    }
}
