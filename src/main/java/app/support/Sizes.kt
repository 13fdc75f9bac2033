package app.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier size helpers for Java callers (dp as Float), typed as the screens' UiModifier.
 */
object Sizes {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): UiModifier = UiModifierValue(modifier.fillMaxWidth(fraction))

    @JvmStatic fun height(modifier: Modifier, height: Float): UiModifier = UiModifierValue(modifier.height(height.dp))

    @JvmStatic fun size(modifier: Modifier, size: Float): UiModifier = UiModifierValue(modifier.size(size.dp))

    @JvmStatic fun width(modifier: Modifier, width: Float): UiModifier = UiModifierValue(modifier.width(width.dp))
}
