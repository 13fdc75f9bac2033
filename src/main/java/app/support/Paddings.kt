/*
 * Lets Java callers apply Compose padding with plain float dp values, each wrapped with .dp before
 * Modifier.padding is called. In the WithDefaults variants, a set mask bit replaces that side with
 * 0.dp, the padding function's own default. Example: the start/top/end/bottom form with mask 5
 * (bits 0 and 2) zeroes start and end but keeps top and bottom.
 */
package app.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier.padding overloads for Java callers (dp as Float).
 */
object Paddings {
    /**
     * The PaddingValues are passed unchanged, so their start and end resolve against the layout
     * direction.
     */
    @JvmStatic fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier =
        modifier.padding(paddingValues)

    /**
     * The same dp is applied to all four sides; Modifier.padding rejects negative values with
     * IllegalArgumentException.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with a default mask: bit 0 horizontal, bit 1 vertical. */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp
        )

    /** padding(start, top, end, bottom) with a default mask: bits 0-3 in that order. */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp
        )
}
