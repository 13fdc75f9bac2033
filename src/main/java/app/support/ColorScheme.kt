/*
 * Takes a snapshot of four scheme colours as packed longs when it is built; later theme changes
 * show only in a new instance.
 */
package app.support

/** MaterialTheme.colorScheme as the Java screens read it: the colours they use, as packed public fields. */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val error: Long = scheme.error.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
}
