/*
 * Adapts calls that pass every Text argument positionally, together with a default bit mask, to
 * material3's Text inside composer.composeWith. A set bit means the caller left that argument out,
 * so the real default is used; a clear bit means the passed value is used. Packed colour and size
 * longs and the untyped fontWeight and style go through colorArg, textUnitArg, fontWeightOf and
 * textStyleOf. The changed words are accepted but not read.
 */
@file:JvmName("MaterialText")

package app.support

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * material3 Text as the screens call it: fontStyle, textAlign and onTextLayout are left
 * out, and [default] keeps the bit numbering of the real Text (1 modifier, 2 color, 3 fontSize,
 * 5 fontWeight, 6 fontFamily, 7 letterSpacing, 8 decoration, 10 lineHeight, 11 overflow,
 * 12 softWrap, 13 maxLines, 14 minLines, 16 style).
 */
@JvmName("text")
fun materialText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?,
    letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
) {
    // True when the bit is clear. Example: default = 4 (binary 100) sets only bit 2, so color
    // falls back while given(1) is true and the modifier is used.
    fun given(bit: Int) = default and (1 shl bit) == 0
    composer.composeWith {
        // A null modifier or style falls back even when its bit is clear. Bits 0, 4, 9 and 15 are
        // never read, so setting them has no effect.
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = colorArg(color, !given(2)),
            fontSize = textUnitArg(fontSize, !given(3)),
            fontWeight = if (given(5)) fontWeightOf(fontWeight) else null,
            fontFamily = if (given(6)) fontFamily else null,
            letterSpacing = textUnitArg(letterSpacing, !given(7)),
            textDecoration = if (given(8)) decoration else null,
            lineHeight = textUnitArg(lineHeight, !given(10)),
            overflow = if (given(11)) overflowArg(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            style = if (given(16) && style != null) textStyleOf(style) else LocalTextStyle.current
        )
    }
}

/**
 * Same adapter under the JVM name Text; every argument passes through unchanged.
 */
@JvmName("Text")
fun materialTextUpper(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?,
    letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
) = materialText(
    text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, default
)

/** TextOverflow from its packed Int (1 Clip, 2 Ellipsis, 3 Visible). */
internal fun overflowArg(value: Int) = when (value) {
    // Any other value, 1 and 0 included, gives Clip.
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
