package app.support

/** MaterialTheme.typography as the decompiled Java reads it: public fields (l, n, o are R8's bodySmall, labelMedium, labelSmall). */
class Typography(t: androidx.compose.material3.Typography) {
    @JvmField val titleSmall = TextStyle(t.titleSmall)
    @JvmField val bodyLarge = TextStyle(t.bodyLarge)
    @JvmField val bodyMedium = TextStyle(t.bodyMedium)
    @JvmField val bodySmall = TextStyle(t.bodySmall)
    @JvmField val labelLarge = TextStyle(t.labelLarge)
    @JvmField val labelSmall = TextStyle(t.labelSmall)
    @JvmField val l = bodySmall
    @JvmField val n = TextStyle(t.labelMedium)
    @JvmField val o = labelSmall

    // The about card of the settings screen
    @JvmField val aboutStyle = TextStyle(t.titleMedium)
    @JvmField val versionStyle = bodySmall
    @JvmField val copyrightStyle = labelSmall
}
