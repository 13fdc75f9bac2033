package app.support

import androidx.compose.runtime.Composer

/** MaterialTheme's typography and colours as the decompiled Java reads them (see AppTheme). */
object ThemeAccess {
    @JvmStatic fun typography(composer: Composer) = AppTheme.typography(composer)

    @JvmStatic fun colors(composer: Composer) = AppTheme.colorScheme(composer)
}
