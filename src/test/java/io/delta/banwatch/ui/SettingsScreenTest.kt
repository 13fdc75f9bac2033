package io.delta.banwatch.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.data.PreBanLog
import io.delta.banwatch.monitor.BanWatchService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BanWatchServer
import stubs.BanWatchTestRunner
import java.time.Duration

@RunWith(BanWatchTestRunner::class)
class SettingsScreenTest {
    /**
     * An empty rule starts no activity of its own; each test launches one through
     * ActivityScenario, and the rule only finds and drives its Compose nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use reads app.licenseStore afresh.
     */
    private val store get() = app.licenseStore
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, started here
     * and closed in stop().
     */
    private val server = BanWatchServer()
    // The pre-ban row the setup stores, while the database still holds it
    private fun preBans() = runBlocking { app.repository.recentPreBans().first() }

    @Before fun licensed() {
        System.setProperty("banwatch.server.url", server.url)
        server.licenseKeys += KEY
        store.savePIN("1234")
        // 30 × 86,400,000 ms is 30 days, so the licence is still valid for the whole test run.
        store.save(KEY, store.deviceFingerprint(), System.currentTimeMillis() + 30 * 86_400_000L, "test", ByteArray(0))
        // The one row that sign-out and the duress PIN must delete and that a refused sign-out
        // must keep.
        runBlocking { app.repository.upsertPreBan(PreBanLog("TRON", 1, "T" + "a".repeat(33), "addBlackList", 1L, 1L, 1, 2, false)) }
    }

    @After fun stop() = server.close()

    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()
    /**
     * The sign-out row and its confirm button carry the same text; limiting the match to nodes
     * under a dialog picks the button.
     */
    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    // Launches the app, unlocks it with [pin] and opens the Settings tab.
    private fun settings(pin: String = "1234", block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        // Each digit is tapped by its label on the PIN pad; use() closes the scenario once block
        // returns.
        pin.forEach { compose.onNodeWithText(it.toString()).performClick() }
        compose.onNodeWithText(app.getString(R.string.tab_settings)).performClick()
        block()
    }

    @Test fun copyKeyPutsTheKeyOnTheClipboardUntilTheClearerRuns() = settings {
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        tap(app.getString(R.string.copy_key))
        assertEquals(KEY, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Advances the main looper by 60 seconds of simulated time, which must be enough to run
        // the clearer the copy scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertFalse(clipboard.hasPrimaryClip())
    }

    @Test fun pickingALanguageStoresAndAppliesIt() = settings {
        tap(app.getString(R.string.language_de))
        assertEquals("de", app.settings.appLanguage)
        // The choice must reach AppCompat's per-app locales as well as the stored setting.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test fun theLookbackSliderStoresItsValueClampedOnRelease() = settings {
        // The slider has no text, so it is found by its SetProgress action.
        val slider = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
        // Setting 95 stores 90 and setting 3 stores 7, so the stored value stays within 7..90
        // whatever the slider reports.
        slider.performSemanticsAction(SemanticsActions.SetProgress) { it(95f) }
        assertEquals(90, app.settings.counterpartyLookbackDays)
        compose.onNodeWithText(app.getString(R.string.lookback_window_days, 90)).assertExists()
        slider.performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
        assertEquals(7, app.settings.counterpartyLookbackDays)
    }

    @Test fun signOutDeactivatesTheDeviceThenLocksTheGateWithTheDataGone() {
        // Moved off the default so that the final check for 30 proves a reset.
        app.settings.counterpartyLookbackDays = 60
        val service = Robolectric.buildService(BanWatchService::class.java).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun status() = notifications.getNotification(BanWatchService.NOTIFICATION_ID)?.extras?.getString(Notification.EXTRA_TEXT)
        // Polls for up to 20 seconds and idles the main looper on each round so the service's
        // posted work runs, until its notification reads "Synced".
        val end = System.currentTimeMillis() + 20_000
        while (status()?.startsWith("Synced") != true) {
            assertTrue("feed not connected", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        settings {
            tap(app.getString(R.string.sign_out))
            inDialog(app.getString(R.string.sign_out)).performClick()
            // The set-PIN screen asking for 6 digits only appears once the wipe is done, so the
            // asserts below run after it.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText(app.getString(R.string.set_pin_digits, 6))).fetchSemanticsNodes().isNotEmpty() }
        }
        service.destroy()
        assertNull(store.currentLicense())
        assertTrue(preBans().isEmpty())
        // The running app's settings went with the file.
        assertEquals(30, app.settings.counterpartyLookbackDays)
    }

    /**
     * With no service running there is no feed session, so the deactivation cannot reach the
     * server; the error is shown, and both the key and the pre-ban row survive.
     */
    @Test fun signOutWithoutAFeedSessionKeepsEverythingAndSaysSo() = settings {
        tap(app.getString(R.string.sign_out))
        inDialog(app.getString(R.string.sign_out)).performClick()
        inDialog(app.getString(R.string.server_error_sign_out)).assertIsDisplayed()
        assertEquals(KEY, store.currentLicense()?.key)
        assertEquals(1, preBans().size)
    }

    // A text field in a dialog never idles under Robolectric on screens wider than 320dp,
    // a fault of the test host, hence the narrower screen of the two dialog tests.
    @Config(qualifiers = NARROW)
    @Test fun aDuressPinEnteredAtThePinScreenWipesEverything() {
        // Non-default values, so the checks after the wipe can tell a reset from an untouched
        // value.
        app.settings.counterpartyLookbackDays = 60
        app.settings.appLanguage = "de"
        settings {
            tap(app.getString(R.string.set_duress_pin))
            val fields = compose.onAllNodes(hasSetTextAction())
            // The PIN itself is refused.
            fields[0].performTextInput("1234"); fields[1].performTextInput("1234")
            inDialog(app.getString(R.string.save)).performClick()
            compose.onNodeWithText(app.getString(R.string.duress_pin_invalid, 4)).assertExists()
            fields[0].performTextReplacement("9999"); fields[1].performTextReplacement("9999")
            inDialog(app.getString(R.string.save)).performClick()
            compose.onNodeWithText(app.getString(R.string.duress_pin_status_set)).assertExists()
        }
        // The running app's settings are back at their defaults too, not only the file.
        settings(pin = "9999") { compose.onNodeWithText(app.getString(R.string.lookback_window_days, 30)).performScrollTo() }
        assertEquals("", app.settings.appLanguage)
        assertNull(store.currentLicense())
        assertFalse(store.prefs.contains("pin_hash"))
        assertTrue(preBans().isEmpty())
    }

    @Config(qualifiers = NARROW)
    @Test fun revealShowsTheDuressPinOnlyAfterThePinUnlocksIt() {
        // Stored directly, without the dialog tested above.
        store.saveDuressPIN("9999")
        settings {
            tap(app.getString(R.string.reveal_pin_dialog_title))
            // 0000 matches neither PIN, so only the wrong-PIN text appears; 1234, the main PIN,
            // then reveals 9999.
            compose.onNode(hasSetTextAction()).performTextInput("0000")
            inDialog(app.getString(R.string.unlock)).performClick()
            compose.onNodeWithText(app.getString(R.string.wrong_pin)).assertExists()
            compose.onNodeWithText("9999").assertDoesNotExist()
            compose.onNode(hasSetTextAction()).performTextInput("1234")
            inDialog(app.getString(R.string.unlock)).performClick()
            compose.onNodeWithText("9999").assertExists()
        }
    }

    @Test fun aboutShowsTheVersion() = settings {
        // Both format arguments are fixed here, so the test has to change whenever they do.
        compose.onNodeWithText(app.getString(R.string.version_info, "2.0.8", 208)).performScrollTo().assertExists()
    }

    private companion object {
        const val KEY = "AB12-CD34-EF56-GH78"
        /**
         * Robolectric resource qualifiers for a screen 320dp wide and 891dp tall.
         */
        const val NARROW = "w320dp-h891dp"
    }
}
