/*
 * Caches one NavItemColors per material3 ColorScheme in a WeakHashMap, so an entry can go once its
 * scheme is unreachable.
 */
package app.support

import androidx.compose.material3.ColorScheme
import java.util.WeakHashMap

private val navItemColorsCache = WeakHashMap<ColorScheme, NavItemColors>()

/**
 * The theme's default navigation item colours, built once per colour scheme (material3 keeps them
 * on the scheme as defaultNavigationBarItemColorsCached, which is internal to it).
 */
var ColorScheme.cachedNavItemColors: NavItemColors?
    get() = navItemColorsCache[this]
    set(value) {
        // Assigning null leaves any cached value in place; this setter never removes an entry.
        if (value != null) navItemColorsCache[this] = value
    }
