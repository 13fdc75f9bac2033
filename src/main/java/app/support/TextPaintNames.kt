package app.support

import android.text.TextPaint
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

// Compose ui-text names under the names ShaderTextStyle uses.

typealias BrushSpec = ShaderBrush

/** A size packed into a long, both halves NaN when unspecified. */
@JvmInline
value class PackedSize(val packed: Long)

/** The derived value of a ShaderTextStyle: the style keeps no brush, so there is no shader. */
class IndexedLambda(val owner: Any, val index: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** Sets the paint's alpha from 0..1; NaN leaves it as it is. */
fun applyScale(paint: TextPaint, alpha: Float) {
    if (!alpha.isNaN()) {
        paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
