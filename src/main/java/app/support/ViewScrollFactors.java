/*
 * Static helpers that return the scaled horizontal and vertical scroll factors of a given
 * ViewConfiguration.
 */
package app.support;

import android.view.ViewConfiguration;

public abstract class ViewScrollFactors {
    public static float scaledHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float scaledVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
