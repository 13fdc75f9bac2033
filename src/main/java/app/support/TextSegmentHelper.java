/*
 * Static helpers that forward to Android text APIs: building a grapheme cluster segment finder
 * from text and paint, casting to SegmentFinder, and adding visible line bounds to a cursor anchor
 * info builder.
 */
package app.support;

import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextSegmentHelper {
    public static android.text.GraphemeClusterSegmentFinder constructor(CharSequence text, TextPaint paint) {
        return new android.text.GraphemeClusterSegmentFinder(text, paint);
    }

    public static android.text.SegmentFinder cast(Object o) {
        return (android.text.SegmentFinder) o;
    }

    public static void noop(){
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
