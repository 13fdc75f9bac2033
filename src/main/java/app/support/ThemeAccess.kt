package app.support

import androidx.compose.runtime.Composer

/** MaterialTheme's typography and colours as the Java screens read them (see AppTheme), and Offset(x, y). */
object ThemeAccess {
    @JvmStatic fun typography(composer: Composer) = AppTheme.typography(composer)

    @JvmStatic fun colors(composer: Composer) = AppTheme.colorScheme(composer)

    /** Offset(x, y), packed. */
    @JvmStatic fun offset(x: Float, y: Float): Long = PackedOffset.of(x, y)
}
