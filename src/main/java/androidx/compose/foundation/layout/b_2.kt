package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.UiModifier
import app.support.UiModifierValue

/**
 * Modifier.padding overloads under the minified names the decompiled screens call (dp as Float),
 * typed as the screens' UiModifier.
 */
object b_2 {
    @JvmStatic fun h(modifier: Modifier, paddingValues: PaddingValues): UiModifier =
        UiModifierValue(modifier.padding(paddingValues))

    @JvmStatic fun i(modifier: Modifier, all: Float): UiModifier = UiModifierValue(modifier.padding(all.dp))

    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): UiModifier =
        UiModifierValue(modifier.padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical) with a default mask: bit 0 horizontal, bit 1 vertical. */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): UiModifier =
        UiModifierValue(
            modifier.padding(
                horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
                vertical = if (mask and 2 != 0) 0.dp else vertical.dp
            )
        )

    /** padding(start, top, end, bottom) with a default mask: bits 0-3 in that order. */
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        UiModifierValue(
            modifier.padding(
                start = if (mask and 1 != 0) 0.dp else start.dp,
                top = if (mask and 2 != 0) 0.dp else top.dp,
                end = if (mask and 4 != 0) 0.dp else end.dp,
                bottom = if (mask and 8 != 0) 0.dp else bottom.dp
            )
        )
}
