/*
 * Gives the Java screens the platform monospace family under three names, and all three fields
 * hold the same FontFamily.
 */
package app.support;

import androidx.compose.ui.text.font.FontFamily;

/**
 * Font families of the screens. The class name says weights, but every use sits in a
 * fontFamily slot (see the $default masks): the monospace family used for amounts and keys.
 */
public final class FontWeights {
    public static final FontFamily medium = FontFamily.Companion.getMonospace();
    public static final FontFamily MEDIUM = medium;
    public static final FontFamily emphasized = medium;

    /**
     * The class holds only constants, so it cannot be instantiated.
     */
    private FontWeights() {
    }
}
