/*
 * Holds the backspace icon once it is built; the field is null until then.
 */
package app.support;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lazily built Filled.Backspace icon. */
public final class IconCache {
    public static ImageVector backspace;

    private IconCache() {
    }
}
