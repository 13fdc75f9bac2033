package app.support;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The lazily built Filled.Add icon. */
public final class AddIconCache {
    public static ImageVector add;

    private AddIconCache() {
    }
}
