package app.support

/** MaterialTheme.colorScheme as the decompiled Java reads it: packed colour fields. */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val error: Long = scheme.error.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val mutedText: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val secondaryText: Long = mutedText
    @JvmField val subtleTextColor: Long = mutedText
    @JvmField val copyrightColor: Long = mutedText
}
