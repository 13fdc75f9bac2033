/*
 * Maps a positional Surface call with an omitted-argument mask onto material3's non-clickable
 * Surface. Its bit numbering starts at 0 for modifier, one lower than the clickable variant in
 * SurfaceUi, so a mask built for one does not fit the other. Set bits, and a null modifier or
 * shape, fall back to fixed defaults; the border is always null whatever the mask says.
 */
@file:JvmName("Surfaces")

package app.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface as the screens and report cards call it: border left out,
 * [default] in the real Surface's numbering (0 modifier, 1 shape, 2 color, 3 contentColor,
 * 4 tonalElevation, 5 shadowElevation, 6 border).
 */
fun surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    content: Any, composer: Composer, changed: Int, default: Int
) {
    // Example: default 0b100100 sets bits 2 and 5, so the colour falls back to the theme's surface
    // colour and shadow elevation to 0.dp.
    fun given(bit: Int) = default and (1 shl bit) == 0
    @Suppress("UNCHECKED_CAST")
    val body = content as Function2<Composer, Int, Any?>
    composer.composeWith {
        val surfaceColor = if (given(2)) Color(color.toULong()) else androidx.compose.material3.MaterialTheme.colorScheme.surface
        Surface(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            shape = if (given(1) && shape != null) shape else RectangleShape,
            color = surfaceColor,
            contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
            tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
            shadowElevation = if (given(5)) shadowElevation.dp else 0.dp,
            border = null as BorderStroke?
        ) { body(androidx.compose.runtime.currentComposer, 0) }
    }
}
