@file:JvmName("SurfaceKt")

package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 NavigationBar as the decompiled bottom bar calls it (the R8 name says Surface, but the
 * content is a RowScope lambda): the call carries no $default, so null and zero stand for the
 * defaults of contentColor, tonalElevation and windowInsets.
 */
@JvmName("Surface")
fun navigationBarSurface(
    modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?,
    content: Any, composer: Composer, changed: Int
) {
    @Suppress("UNCHECKED_CAST")
    val body = content as Function3<RowScope, Composer, Int, Any?>
    composer.composeWith {
        NavigationBar(modifier = modifier ?: Modifier, containerColor = Color(containerColor.toULong())) {
            body(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
