/*
 * Adapts the bottom bar to material3's NavigationBar inside composer.composeWith. The packed
 * containerColor becomes a Color. The untyped content runs through ComposableCalls.invoke3 with
 * the RowScope, the current composer and 0. Only modifier and containerColor reach NavigationBar.
 */
@file:JvmName("NavigationBars")

package app.support

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 NavigationBar as the bottom bar calls it (the content is a RowScope lambda): the call
 * carries no $default, so null and zero stand for the defaults of contentColor, tonalElevation and
 * windowInsets.
 */
fun navigationBar(
    modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?,
    content: Any, composer: Composer, changed: Int
) {
    composer.composeWith {
        NavigationBar(modifier = modifier ?: Modifier, containerColor = Color(containerColor.toULong())) {
            ComposableCalls.invoke3(content, this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
