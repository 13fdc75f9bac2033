package app.support

/** A text style as declared by the decompiled Java; see TextStyle. */
interface TextStyleSpec {
    fun toStyle(): androidx.compose.ui.text.TextStyle
}
