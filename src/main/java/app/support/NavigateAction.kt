/*
 * Builds the navigation graph when invoked with a NavGraphBuilder; each composable call registers
 * a route and the content composed for it. Tab routes come from NavTabs. The watchlist, add and QR
 * destinations delegate to a new NavScreenBuilder that is given the shared NavHostState and a kind
 * from 0 to 3.
 */
package app.support

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import io.delta.banwatch.ui.screens.CounterpartiesScreen
import io.delta.banwatch.ui.screens.HomeScreen
import io.delta.banwatch.ui.screens.LogScreen
import io.delta.banwatch.ui.screens.SettingsScreen

/**
 * The app's navigation graph ([kind] 2): the five tabs, the add screen with and without a scanned
 * address, and the QR scanner. The watchlist, add and QR destinations are NavScreenBuilder's bodies.
 */
class NavigateAction(private val nav: NavHostState, private val kind: Int) : OneArgFunction {
    override fun invoke(graph: Any?): Any {
        // The argument must be a NavGraphBuilder; anything else throws ClassCastException.
        with(graph as NavGraphBuilder) {
            composable(NavTabs.firstTab.route) { HomeScreen() }
            composable(NavTabs.addTab.route) { NavScreenBuilder(nav, 0).invoke(this, it, currentComposer, 0) }
            // The scanned address travels as an optional query argument, and nullable = true lets
            // this route open without it.
            composable(
                "add?scannedAddress={scannedAddress}",
                arguments = listOf(navArgument("scannedAddress") { type = NavType.StringType; nullable = true })
            ) { NavScreenBuilder(nav, 1).invoke(this, it, currentComposer, 0) }
            // Plain "add" is registered on its own with kind 2, and NavigationCallback kind 5
            // navigates to exactly this route.
            composable("add") { NavScreenBuilder(nav, 2).invoke(this, it, currentComposer, 0) }
            composable("qr_scan") { NavScreenBuilder(nav, 3).invoke(this, it, currentComposer, 0) }
            composable(NavTabs.thirdTab.route) { CounterpartiesScreen() }
            composable(NavTabs.fourthTab.route) { LogScreen() }
            composable(NavTabs.fifthTab.route) { SettingsScreen() }
        }
        // Returns Unit to fill OneArgFunction's Object result.
        return Unit
    }
}

