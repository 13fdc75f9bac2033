package app.support

/** MaterialTheme.colorScheme's accent (primary), as a packed public field (see ColorScheme). */
open class ColorPalette(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val accent: Long = scheme.primary.value.toLong()
}
