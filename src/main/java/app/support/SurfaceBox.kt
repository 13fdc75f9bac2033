package app.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 Surface as the report cards call it (see DividerKt.surface). */
object SurfaceBox {
    @JvmStatic fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int
    ) = dividerSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default)
}
