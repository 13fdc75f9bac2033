package app.support

/**
 * MaterialTheme.colorScheme as the Java screens read it: packed colour fields, under every name
 * the screens use. ColorPalette and ThemeColors are the narrower views some screens cast it to.
 */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) : ThemeColors(scheme) {
    @JvmField val error: Long = scheme.error.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val mutedText: Long = subtleTextColor
    @JvmField val secondaryText: Long = subtleTextColor
    @JvmField val copyrightColor: Long = subtleTextColor
}
