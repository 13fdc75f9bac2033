package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.UiModifier
import app.support.UiModifierValue

/**
 * Modifier size helpers under the minified names the decompiled screens call (dp as Float), typed
 * as the screens' UiModifier.
 */
object c {
    @JvmStatic fun b(modifier: Modifier, fraction: Float): UiModifier = UiModifierValue(modifier.fillMaxWidth(fraction))

    @JvmStatic fun d(modifier: Modifier, height: Float): UiModifier = UiModifierValue(modifier.height(height.dp))

    @JvmStatic fun k(modifier: Modifier, size: Float): UiModifier = UiModifierValue(modifier.size(size.dp))

    @JvmStatic fun o(modifier: Modifier, width: Float): UiModifier = UiModifierValue(modifier.width(width.dp))
}
