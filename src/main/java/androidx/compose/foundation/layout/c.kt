package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier size helpers under the minified names the decompiled screens call (dp as Float). */
object c {
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
