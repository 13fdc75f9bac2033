/*
 * Chooses the ripple indication factory for a composable: a remembered color-tracking factory when
 * ripples are enabled, otherwise a fixed RippleFactory, reusing the shared bounded or unbounded
 * instance when nothing is customized.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object RippleSupport {

    /**
     * When `true`, [rippleOrFallbackImplementation] remembers a ripple that follows the given color;
     * otherwise it returns a fixed [RippleFactory].
     */
    val LocalRippleEnabled = staticCompositionLocalOf { true }

    val LocalRippleAlpha = compositionLocalOf<Float?> { null }

    val BoundedRipple = RippleFactory(true, Dp.Unspecified, Color.Unspecified)
    val UnboundedRipple = RippleFactory(false, Dp.Unspecified, Color.Unspecified)

    @Suppress("ComposableNaming")
    @Composable
    fun rippleOrFallbackImplementation(
        bounded: Boolean = true,
        radius: Dp = Dp.Unspecified,
        color: Color = Color.Unspecified,
    ): IndicationFactory {
        return if (LocalRippleEnabled.current) {
            // Reading color through state lets a new color reach the existing factory without
            // recreating it, so remember keys only on bounded and radius.
            val colorState = rememberUpdatedState(color)
            remember(bounded, radius) {
                StatefulRippleFactory(bounded, radius, colorState)
            }
        } else {
            when {
                // Any custom radius or color needs a fresh factory; with both unspecified, the
                // shared instance matching bounded is returned.
                radius != Dp.Unspecified || color != Color.Unspecified -> RippleFactory(bounded, radius, color)
                bounded -> BoundedRipple
                else -> UnboundedRipple
            }
        }
    }
}
