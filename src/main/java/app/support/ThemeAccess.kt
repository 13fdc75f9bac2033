package app.support

import androidx.compose.runtime.Composer

/** MaterialTheme.colorScheme as one Java screen reads it (see AppTheme), and Offset(x, y). */
object ThemeAccess {
    @JvmStatic fun colors(composer: Composer) = AppTheme.colorScheme(composer)

    /** Offset(x, y), packed. */
    @JvmStatic fun offset(x: Float, y: Float): Long = PackedOffset.of(x, y)
}
