/*
 * Checks navigation in two ways. The first test goes through MainActivity behind the PIN and
 * licence gate, where the bottom bar must select exactly one tab at a time. The second hosts
 * AppNavHost directly in a bare ComponentActivity, with a NavHostController the test holds, so
 * routes can be reached by string. That test covers the add and qr_scan routes, how the bar
 * follows them, and a scanned address arriving as a query argument.
 */
package io.delta.banwatch.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.support.AppNavHost
import app.support.Panel
import app.support.WatchTheme
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.BanWatchTestRunner

@RunWith(BanWatchTestRunner::class)
class NavigationTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    /**
     * Tab labels in bar order: index 0 is Home and index 1 is Watchlist.
     */
    private val tabs = listOf(R.string.tab_home, R.string.tab_watchlist, R.string.tab_counterparties, R.string.tab_log, R.string.tab_settings)
        .map { app.getString(it) }

    @Test
    fun behindTheGateTheBottomBarOpensEachTab() {
        val store = app.licenseStore
        store.savePIN("246810")
        store.save("AB12-CD34-EF56-GH78", store.deviceFingerprint(), System.currentTimeMillis() + 30 * 86_400_000L, "test", ByteArray(0))
        ActivityScenario.launch(MainActivity::class.java).use {
            "246810".forEach { compose.onNodeWithText(it.toString()).performClick() }
            // The graph starts on the first tab.
            compose.onNodeWithText(tabs[0]).assertIsSelected()
            // The list is walked in reverse, so the first click moves away from the starting tab.
            for (tab in tabs.reversed()) {
                compose.onNodeWithText(tab).performClick()
                // After each click all five tabs are checked, so exactly one of them is selected.
                tabs.forEach { if (it == tab) compose.onNodeWithText(it).assertIsSelected() else compose.onNodeWithText(it).assertIsNotSelected() }
            }
        }
    }

    @Test
    fun addAndQrRoutesAreRegisteredAndTheScannerHidesTheBar() {
        // This is assigned inside the composition, so it is only read through runOnIdle, after
        // composition has run.
        lateinit var nav: NavHostController
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity {
                // No PIN or licence is involved here, because AppNavHost is composed directly.
                it.setContent { WatchTheme { Panel(Modifier.fillMaxSize()) { nav = rememberNavController(); AppNavHost(nav) } } }
            }
            // runOnIdle waits until the composition has assigned nav before navigating.
            compose.runOnIdle { nav.navigate("add") }
            compose.onNodeWithText(app.getString(R.string.add_address)).assertExists()
            // The watchlist tab stays selected on the add routes.
            compose.onNodeWithText(tabs[1]).assertIsSelected()
            compose.onNodeWithText(app.getString(R.string.add_scan_qr)).performClick()
            compose.runOnIdle { assertEquals("qr_scan", nav.currentDestination?.route) }
            // No tab label exists while the scanner is open, so the bar is hidden.
            tabs.forEach { compose.onNodeWithText(it).assertDoesNotExist() }
            // Back returns from qr_scan to the add screen.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.onNodeWithText(app.getString(R.string.add_address)).assertExists()
            compose.onNodeWithText(tabs[1]).assertIsSelected()

            val scanned = "0x" + "ab12".repeat(10)
            // The address goes in as a query argument. The destination that matches is the route
            // template with its placeholder, and the add screen shows the address.
            compose.runOnIdle { nav.navigate("add?scannedAddress=$scanned") }
            compose.onNodeWithText(scanned).assertExists()
            compose.runOnIdle { assertEquals("add?scannedAddress={scannedAddress}", nav.currentDestination?.route) }
        }
    }
}
