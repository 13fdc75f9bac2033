package app.support

/**
 * MaterialTheme.typography as the Java screens read it: public fields, under every name the
 * screens use (l, n, o are bodySmall, labelMedium, labelSmall). TypeScale and TypographySet
 * are the narrower views some screens cast the same value to.
 */
class Typography(t: androidx.compose.material3.Typography) : TypographySet(t) {
    @JvmField val titleSmall = TextStyle(t.titleSmall)
    @JvmField val bodyLarge = TextStyle(t.bodyLarge)
    @JvmField val bodyMedium = bodyStyle
    @JvmField val bodySmall = captionStyle
    @JvmField val labelLarge = TextStyle(t.labelLarge)
    @JvmField val labelSmall = TextStyle(t.labelSmall)
    @JvmField val l = bodySmall
    @JvmField val n = TextStyle(t.labelMedium)
    @JvmField val o = labelSmall
    @JvmField val title = titleStyle
    @JvmField val body = bodyStyle
    @JvmField val label = n
    @JvmField val labelStyle = n

    // The about card of the settings screen
    @JvmField val aboutStyle = titleStyle
    @JvmField val versionStyle = bodySmall
    @JvmField val copyrightStyle = labelSmall
}
