/*
 * Wraps a Compose TextStyle for the Java screens and offers a copy that changes colour, font size
 * and weight under a mask. copy accepts either the wrapper or a Compose style through textStyleOf,
 * which falls back to TextStyle.Default for null or anything else. The four unused arguments are
 * ignored.
 */
package app.support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle as UiTextStyle

/**
 * A material text style as the Java screens declare it (an app type, not the Compose class),
 * with a three-field TextStyle.copy: [mask] keeps the real copy's bits, 0 color, 1 fontSize,
 * 2 fontWeight; a set bit keeps the style's own value.
 */
class TextStyle(@JvmField val style: UiTextStyle) {
    fun toStyle(): UiTextStyle = style

    companion object {
        @JvmStatic
        fun copy(
            style: Any?, color: Long, fontSize: Long, fontWeight: Any?, unused1: Any?,
            unused2: Long, unused3: Long, unused4: Any?, mask: Int
        ): TextStyle {
            val s = textStyleOf(style)
            // Example: mask 6 sets bits 1 and 2, so the colour comes from the argument while font
            // size and weight stay the style's own.
            return TextStyle(
                s.copy(
                    color = if (mask and 1 != 0) s.color else Color(color.toULong()),
                    fontSize = if (mask and 2 != 0) s.fontSize else textUnitArg(fontSize, false),
                    fontWeight = if (mask and 4 != 0) s.fontWeight else fontWeightOf(fontWeight)
                )
            )
        }
    }
}

/** The Compose style behind a style argument of the Java screens (an app TextStyle or a Compose one). */
internal fun textStyleOf(style: Any?): UiTextStyle = when (style) {
    is TextStyle -> style.toStyle()
    is UiTextStyle -> style
    else -> UiTextStyle.Default
}
