/*
 * Gives Java callers the monospace family as a static field.
 */
package app.support;

import androidx.compose.ui.text.font.FontFamily;

/** The monospace font family. */
public final class Fonts {
    public static final FontFamily monospace = FontFamily.Companion.getMonospace();

    private Fonts() {
    }
}
