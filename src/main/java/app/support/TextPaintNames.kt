/*
 * IndexedLambda derives a ShaderTextStyle's shader from its brush and stored size, and applyScale
 * maps a 0..1 alpha onto the paint's 0..255 alpha.
 */
package app.support

import android.text.TextPaint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

// Compose ui-text names under the names ShaderTextStyle uses.

typealias BrushSpec = ShaderBrush

/** A size packed into a long, both halves NaN when unspecified. */
@JvmInline
value class PackedSize(val packed: Long)

/** The derived value of a ShaderTextStyle: its brush's shader at the stored size, none before. */
class IndexedLambda(val owner: Any, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        val style = owner as ShaderTextStyle
        val packed = style.sizeState.value.packed
        val size = Size(PackedOffset.getX(packed), PackedOffset.getY(packed))
        // NaN halves mean no size has been stored, and isEmpty covers a zero or negative side;
        // both yield null instead of a shader.
        return if (size.width.isNaN() || size.height.isNaN() || size.isEmpty()) null else style.shaderBrush.createShader(size)
    }
}

/** Sets the paint's alpha from 0..1; NaN leaves it as it is. */
fun applyScale(paint: TextPaint, alpha: Float) {
    if (!alpha.isNaN()) {
        // Clamped, then scaled: 0.5 gives 127.5, which rounds to 128, and 1.7 clamps to 255.
        paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
