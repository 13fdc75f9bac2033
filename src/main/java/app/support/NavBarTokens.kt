package app.support

import androidx.compose.material3.NavigationBarDefaults

/** NavigationBar tokens: the inactive icon and label colour (ColorSchemeKeyTokens.OnSurfaceVariant, packed as ordinal + 1). */
object NavBarTokens {
    val dimension = NavigationBarDefaults.Elevation
    const val inactiveIconColor = 19
    const val inactiveLabelColor = 19
}
