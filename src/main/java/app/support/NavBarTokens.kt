/*
 * Gives inactive icons and inactive labels the same packed colour token.
 */
package app.support

/** NavigationBar tokens: the inactive icon and label colour (ColorSchemeKeyTokens.OnSurfaceVariant, packed as ordinal + 1). */
object NavBarTokens {
    const val inactiveIconColor = 19
    const val inactiveLabelColor = 19
}
