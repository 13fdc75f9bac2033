/*
 * Forwards a touch point to the view's drawable hotspot through drawableHotspotChanged.
 */
package app.support;

import android.view.View;

public abstract class HotspotCompat {
    public static void drawHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
