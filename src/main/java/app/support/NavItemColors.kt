/*
 * Holds the seven NavigationBarItemColors as packed Long colours and builds the material3 object
 * from them on demand.
 */
package app.support

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

/** NavigationBarItemColors as packed colours (its constructor is synthetic in Java). */
data class NavItemColors(
    val selectedIconColor: Long,
    val selectedTextColor: Long,
    val indicatorColor: Long,
    val unselectedIconColor: Long,
    val unselectedTextColor: Long,
    val disabledIconColor: Long,
    val disabledTextColor: Long
) {
    /**
     * Each Long is reinterpreted bit for bit as the ULong behind Compose's Color. The argument
     * order must match NavigationBarItemColors' constructor.
     */
    fun toColors() = NavigationBarItemColors(
        Color(selectedIconColor.toULong()), Color(selectedTextColor.toULong()), Color(indicatorColor.toULong()),
        Color(unselectedIconColor.toULong()), Color(unselectedTextColor.toULong()),
        Color(disabledIconColor.toULong()), Color(disabledTextColor.toULong())
    )
}
