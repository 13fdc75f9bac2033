/*
 * Declares a layout node's coordinate operations: its parent, size and attachment state, and
 * conversions of positions between local, root, window and another node's space.
 */
package app.support;

public interface LayoutCoords {
    LayoutCoords getParent();

    long getSize();

    boolean isAttached();

    long localPositionIn(LayoutCoords layoutCoords, long positionInOther);

    long localToRoot(long positionInLocal);

    long localToWindow(long positionInLocal);

    long rootToLocal(long positionInRoot);

    void transformFrom(LayoutCoords layoutCoords, float[] array);

    void transformToRoot(float[] array);

    long windowToLocal(long positionInWindow);

    BoundsRect transformFrom(LayoutCoords layoutCoords, boolean clip);
}
