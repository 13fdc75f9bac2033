/*
 * Converts between Compose colours and the packed longs that Java passes around.
 */
package app.support

import androidx.compose.ui.graphics.Color

/** Compose colours as the packed longs that the Java screens pass around. */
object ColorValues {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /**
     * Color(Long) reads its argument as ARGB, unlike the Color(ULong) used elsewhere, which takes
     * the packed bits as they are.
     */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
