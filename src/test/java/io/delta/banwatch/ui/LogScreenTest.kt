/*
 * Checks the pre-ban log tab through MainActivity behind the PIN and licence gate. Two log rows
 * are stored: an unwatched target on day 10 and a watched target on day 20 of the current UTC
 * month. The test then drives the All and Watched tabs and the date filter. Picking a day must
 * hide the other day's row, and Clear must bring it back.
 */
package io.delta.banwatch.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.PreBanLog
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.BanWatchTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(BanWatchTestRunner::class)
class LogScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()

    // Noon (UTC) of a day of the current month, which the date picker opens on
    private fun day(d: Int) = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(d).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()

    private fun log(txId: Long, target: String, at: Long, watched: Boolean) =
        PreBanLog("TRON", txId, target, "addBlackList", at, 1L, 1, 2, false, watched = watched)

    // Room answers a new query on its own thread, which Compose's idling does not wait for
    private fun shows(text: String, shown: Boolean = true) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == shown }

    @Test
    fun tabsListTheirRowsAndAPickedDayFiltersUntilCleared() {
        val unwatchedTarget = "T" + "a".repeat(33)
        val watchedTarget = "T" + "b".repeat(33)
        runBlocking {
            app.repository.upsertPreBan(log(1, unwatchedTarget, day(10), watched = false))
            app.repository.upsertPreBan(log(2, watchedTarget, day(20), watched = true))
        }
        val store = app.licenseStore
        store.savePIN("1234")
        store.save("AB12-CD34-EF56-GH78", store.deviceFingerprint(), System.currentTimeMillis() + 30 * 86_400_000L, "test", ByteArray(0))
        ActivityScenario.launch(MainActivity::class.java).use {
            "1234".forEach { compose.onNodeWithText(it.toString()).performClick() }
            compose.onNodeWithText(app.getString(R.string.tab_log)).performClick()
            shows(unwatchedTarget)
            compose.onNodeWithText(watchedTarget).assertExists()

            compose.onNodeWithText(app.getString(R.string.log_tab_watched)).performClick()
            // The Watched tab hides the row whose target is not watched.
            shows(unwatchedTarget, false)
            compose.onNodeWithText(watchedTarget).assertExists()

            compose.onNodeWithText(app.getString(R.string.log_tab_all)).performClick()
            // The test goes back to All before picking a date, so the unwatched day-10 row can
            // show under the filter.
            compose.onNodeWithText(app.getString(R.string.pick_date)).performClick()
            // A day cell reads e.g. "Thursday, December 10, 2026".
            compose.onNode(hasText(" 10, ", substring = true) and hasClickAction()).performClick()
            compose.onNodeWithText(app.getString(R.string.ok)).performClick()
            // The filter label is a fixed prefix followed by the picked day in LocalDate's ISO
            // yyyy-MM-dd form.
            compose.onNodeWithText("\ud83d\udcc5 " + LocalDate.now(ZoneOffset.UTC).withDayOfMonth(10)).assertExists()
            // With day 10 picked, the day-20 watched row disappears.
            shows(watchedTarget, false)
            compose.onNodeWithText(unwatchedTarget).assertExists()

            compose.onNodeWithText(app.getString(R.string.clear)).performClick()
            compose.onNodeWithText(app.getString(R.string.pick_date)).assertExists()
            shows(watchedTarget)
        }
    }
}
