/*
 * Paints spanned text with a shader held in derived Compose state, applying the span's alpha
 * through applyScale on each appearance update.
 */
package app.support

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.support.BrushSpec
import app.support.IndexedLambda
import app.support.PackedSize
import app.support.applyScale

class ShaderTextStyle(
    val shaderBrush: BrushSpec,
    val alpha: Float,
) : CharacterStyle(), UpdateAppearance {
    // Both packed halves are NaN: no size yet.
    val sizeState = mutableStateOf(PackedSize(9205357640488583168L))
    /**
     * derivedStateOf caches its result and recomputes only when Compose state read inside the
     * lambda changes.
     */
    val shaderState = derivedStateOf(IndexedLambda(this, 26))
    override fun updateDrawState(textPaint: TextPaint) {
        applyScale(textPaint, alpha)
        // A null derived value clears any shader already on the paint.
        textPaint.shader = shaderState.value as Shader?
    }
}
