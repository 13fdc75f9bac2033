package app.support

/** MaterialTheme.typography's body and caption styles, as public fields (see Typography). */
open class TypeScale(t: androidx.compose.material3.Typography) {
    @JvmField val bodyStyle = TextStyle(t.bodyMedium)
    @JvmField val captionStyle = TextStyle(t.bodySmall)
}
