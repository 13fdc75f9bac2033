/*
 * Copies nine styles out of a material3 Typography into app TextStyle wrappers at construction, so
 * a changed theme needs a new instance; styles not listed here cannot be reached through it.
 */
package app.support

/** MaterialTheme.typography as the Java screens read it: the styles they use, as public fields. */
class Typography(t: androidx.compose.material3.Typography) {
    @JvmField val headlineSmall = TextStyle(t.headlineSmall)
    @JvmField val titleMedium = TextStyle(t.titleMedium)
    @JvmField val titleSmall = TextStyle(t.titleSmall)
    @JvmField val bodyLarge = TextStyle(t.bodyLarge)
    @JvmField val bodyMedium = TextStyle(t.bodyMedium)
    @JvmField val bodySmall = TextStyle(t.bodySmall)
    @JvmField val labelLarge = TextStyle(t.labelLarge)
    @JvmField val labelMedium = TextStyle(t.labelMedium)
    @JvmField val labelSmall = TextStyle(t.labelSmall)
}
