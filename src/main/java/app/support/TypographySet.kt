package app.support

/** MaterialTheme.typography's headline, title, body and caption styles, as public fields (see Typography). */
open class TypographySet(t: androidx.compose.material3.Typography) : TypeScale(t) {
    @JvmField val headlineStyle = TextStyle(t.headlineSmall)
    @JvmField val titleStyle = TextStyle(t.titleMedium)
}
