package app.support


/** A text style as declared by the Java screens; see TextStyle. */
interface TextStyleSpec {
    fun toStyle(): androidx.compose.ui.text.TextStyle

    companion object {
        /** TextStyle.copy as the screens call it (see TextStyle.copy). */
        @JvmStatic
        fun copy(
            style: Any?, color: Long, fontSize: Long, fontWeight: Any?, unused1: Any?,
            unused2: Long, unused3: Long, unused4: Any?, mask: Int
        ): TextStyle = TextStyle.copy(style, color, fontSize, fontWeight, unused1, unused2, unused3, unused4, mask)
    }
}
