package app.support;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stateless pass-through to Canvas.drawTextRun. The boolean is the right-to-left flag, and all
 * ranges go unchanged to the canvas.
 */
public final class TextRunDrawer {
    public static final TextRunDrawer INSTANCE = new TextRunDrawer();

    public final void drawText(Canvas canvas, CharSequence charSequence, int i, int i2, int i3, int i4, float f, float f2, boolean z, Paint paint) {
        canvas.drawTextRun(charSequence, i, i2, i3, i4, f, f2, z, paint);
    }

    public final void drawTextChars(Canvas canvas, char[] cArr, int i, int i2, int i3, int i4, float f, float f2, boolean z, Paint paint) {
        canvas.drawTextRun(cArr, i, i2, i3, i4, f, f2, z, paint);
    }
}
