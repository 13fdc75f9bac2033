/*
 * Draws a painter into the bounds of a Box, tinted when a tint is given.
 */
package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** An icon's painter drawn in the modifier's bounds, tinted unless the tint is unspecified. */
object IconPainter {
    @JvmStatic fun paint(source: PaintSource, modifier: ViewModifier, tint: Long, composer: Composer, changed: Int) {
        // Rebuilds the tint Color from its raw bits.
        val color = Color(tint.toULong())
        composer.composeWith {
            // An unspecified tint gives no colour filter, so the painter's own colours show; any
            // other tint recolours the whole painter.
            Box(modifier.paint(source.painter, colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color)))
        }
    }
}
