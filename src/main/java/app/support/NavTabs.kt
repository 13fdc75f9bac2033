/*
 * Defines the five bottom-bar tabs. Each tab pairs a route string with a filled material icon and
 * a string resource id for its label. NavigateAction registers the tab destinations under these
 * same route fields, so a route changed here moves with the graph.
 */
package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Hub
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import io.delta.banwatch.R

/** One bottom-bar tab: its route, icon and label. */
class NavTab(val route: String, val icon: ImageVector, val label: Int)

/**
 * The five bottom-bar tabs. The watchlist tab's route starts with "add", so the bar keeps it
 * selected on the add-address routes too.
 */
object NavTabs {
    val firstTab = NavTab("home", Icons.Filled.Home, R.string.tab_home)
    /**
     * This is the watchlist tab. Its route is "addresses", not the separate "add" destination.
     */
    val addTab = NavTab("addresses", Icons.Filled.AccountBalanceWallet, R.string.tab_watchlist)
    val thirdTab = NavTab("counterparties", Icons.Filled.Hub, R.string.tab_counterparties)
    val fourthTab = NavTab("log", Icons.Filled.History, R.string.tab_log)
    val fifthTab = NavTab("settings", Icons.Filled.Settings, R.string.tab_settings)
}
