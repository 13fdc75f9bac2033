package app.support

/** MaterialTheme.colorScheme's subtle text colour (onSurfaceVariant), as a packed public field (see ColorScheme). */
open class ThemeColors(scheme: androidx.compose.material3.ColorScheme) : ColorPalette(scheme) {
    @JvmField val subtleTextColor: Long = scheme.onSurfaceVariant.value.toLong()
}
