/*
 * Adapts a positional call carrying a mask of omitted arguments onto the clickable material3
 * Surface. Each parameter's bit is tested in the mask. An omitted argument, or a null modifier or
 * shape, is replaced by a fixed fallback. The Surface then draws the content lambda inside
 * composeWith on the given composer.
 */
package app.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The clickable material3 Surface as the settings rows call it; [default] in the real Surface's
 * numbering (1 modifier, 2 enabled, 3 shape, 4 color, 5 contentColor, 6 tonalElevation,
 * 7 shadowElevation, 8 border, 9 interactionSource).
 */
object SurfaceUi {
    fun clickableSurface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        // A clear bit means the caller supplied that argument; for example default 0b1000 sets bit
        // 3, so shape falls back to RectangleShape while every other argument is used.
        fun given(bit: Int) = default and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST") val body = content as Function2<Composer, Int, Any?>
        composer.composeWith {
            // Computed before the Surface call because the fallback content colour derives from it
            // through contentColorFor; the Long is reinterpreted as Color's packed value.
            val surfaceColor = if (given(4)) Color(color.toULong()) else androidx.compose.material3.MaterialTheme.colorScheme.surface
            Surface(
                onClick = onClick,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (given(5)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                tonalElevation = if (given(6)) tonalElevation.dp else 0.dp,
                shadowElevation = if (given(7)) shadowElevation.dp else 0.dp,
                border = if (given(8)) border else null
            ) { body(currentComposer, 0) }
        }
    }
}
