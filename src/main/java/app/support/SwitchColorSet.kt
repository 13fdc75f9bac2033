/*
 * Converts sixteen packed colour longs into one material3 SwitchColors, held in the colors field
 * that Switches passes to the real Switch. Arguments map to SwitchColors by position, so
 * reordering either list swaps colours without any error.
 */
package app.support

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

/** material3 SwitchColors from 16 packed colours, in the constructor's order (synthetic in Java). */
class SwitchColorSet(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long
) {
    @JvmField val colors = SwitchColors(
        c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
        c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
        c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
        c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon)
    )

    /**
     * Reinterprets the long's bits as Color's unsigned packed value; no range check or
     * colour-space conversion takes place.
     */
    private fun c(value: Long) = Color(value.toULong())
}
