/*
 * Wraps the NavHostController and reads its back-stack entry flow once at construction, so every
 * collector gets the same flow object.
 */
package app.support

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow

/** The app's navigation controller as the navigation pieces capture it. */
class NavHostState(@JvmField val controller: NavHostController) {
    @JvmField val currentBackStackEntryFlow: Flow<NavBackStackEntry> = controller.currentBackStackEntryFlow
}
