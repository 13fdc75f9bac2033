/*
 * Adapts a bottom-bar item call to material3's NavigationBarItem inside composer.composeWith. The
 * icon and label arrive untyped and are cast to Function2<Composer, Int, Any?>. Each is then
 * wrapped in a composable lambda that calls it with the current composer and 0. The colours are
 * converted from packed form by NavItemColors.toColors.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * material3 NavigationBarItem as the bottom bar calls it: the call lost its $default, so null and
 * false stand for the defaults of modifier, enabled and alwaysShowLabel.
 */
object NavBar {
    fun item(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, colors: NavItemColors, composer: Composer, changed: Int
    ) {
        // The casts are unchecked. An icon that is not a Function2 throws ClassCastException here,
        // before anything is composed.
        @Suppress("UNCHECKED_CAST") val iconBody = icon as Function2<Composer, Int, Any?>
        @Suppress("UNCHECKED_CAST") val labelBody = label as Function2<Composer, Int, Any?>?
        composer.composeWith {
            scope.NavigationBarItem(
                selected = selected,
                onClick = onClick,
                icon = { iconBody(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                label = labelBody?.let { body -> { body(currentComposer, 0) } },
                colors = colors.toColors()
            )
        }
    }
}
