/*
 * Thin wrappers over Canvas.drawTextRun for string and char array text, each drawing one run in a
 * fixed direction.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TextRunDrawer {
    public static final TextRunDrawer INSTANCE = new TextRunDrawer();

    /**
     * Characters from start to end are drawn, while contextStart to contextEnd supplies
     * surrounding text for shaping and must enclose the run.
     */
    public final void drawText(Canvas canvas, CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    /**
     * For arrays, both the run and its context are given as an offset plus a length instead of
     * start and end.
     */
    public final void drawTextChars(Canvas canvas, char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }
}
