/*
 * Gives Java code packed colour Longs and an alpha helper.
 */
package app.support

import androidx.compose.ui.graphics.Color

/** Packed colour constants of the icon code, and Color.copy(alpha). */
object IconColors {
    /**
     * Color.value is a ULong, and toLong keeps its bits. defaultFill and black reuse this same
     * value.
     */
    @JvmField val defaultColor: Long = Color.Black.value.toLong()
    @JvmField val defaultFill: Long = defaultColor
    @JvmField val black: Long = defaultColor
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)
}
