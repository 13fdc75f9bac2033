/*
 * Builds lookup tables indexed by the ordinals of Paint.Style, Paint.Cap and Paint.Join for switch
 * statements over those enums. Each listed constant maps to case number 1, 2 or 3, and every other
 * slot stays 0.
 */
package app.support;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
    /**
     * Only STROKE gets case 1; every other style maps to 0.
     */
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Cap;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        // The array is sized from values() so every ordinal fits. Each store catches
        // NoSuchFieldError, so a constant absent at runtime leaves its slot at 0 and class
        // initialisation does not fail.
        int[] styleMap = new int[Paint.Style.values().length];
        try {
            styleMap[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$graphics$Paint$Style = styleMap;
        int[] capMap = new int[Paint.Cap.values().length];
        try {
            capMap[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            capMap[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            capMap[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$graphics$Paint$Cap = capMap;
        int[] joinMap = new int[Paint.Join.values().length];
        try {
            joinMap[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            joinMap[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            joinMap[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$graphics$Paint$Join = joinMap;
    }
}
