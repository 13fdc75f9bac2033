/*
 * Starts MainActivity under Robolectric and drives the PIN gate through Compose text nodes,
 * checking its effects in licenseStore and its preferences. The tests cover what app start sets up
 * (notification channels and the queued expiry reminder), first-time PIN set-up with a mismatch,
 * and unlock with failure counting. They also cover the timed lockout, the lockout that needs a
 * device credential, and the expiry worker's near-expiry notice. Each test seeds the store with
 * savePIN or storeLicense before launching, so the first screen reflects that state.
 */
package io.delta.banwatch

import android.app.NotificationManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import io.delta.banwatch.license.LicenseExpiryWorker
import io.delta.banwatch.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.BanWatchTestRunner

@RunWith(BanWatchTestRunner::class)
class AppStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    private val store get() = app.licenseStore

    /**
     * Presses keypad keys by their visible digit text, one click per character.
     */
    private fun tap(digits: String) = digits.forEach { compose.onNodeWithText(it.toString()).performClick() }

    /**
     * The expiry is daysLeft whole days plus one extra minute, which keeps the remaining time just
     * above daysLeft days while the test runs.
     */
    private fun storeLicense(daysLeft: Long) =
        store.save("AB12-CD34-EF56-GH78", store.deviceFingerprint(), System.currentTimeMillis() + daysLeft * 86_400_000L + 60_000L, "test", ByteArray(0))

    @Test
    fun startsToPinSetUpWithChannelsAndExpirySchedule() {
        val channels = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels.map { it.id }
        assertEquals(
            setOf(BanWatchApp.CHANNEL_ALERTS, BanWatchApp.CHANNEL_ALARM, BanWatchApp.CHANNEL_SERVICE, BanWatchApp.CHANNEL_INFO, BanWatchApp.CHANNEL_LICENSE),
            channels.toSet(),
        )
        // The test schedules nothing before this check, so this unique work was enqueued by
        // application start itself.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("license_expiry_reminder").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        ActivityScenario.launch(MainActivity::class.java).use {
            // With no PIN stored, the gate opens on six-digit set-up; with no licence stored, the
            // licence line shows placeholders.
            compose.onNodeWithText("SET A 6-DIGIT PIN").assertExists()
            compose.onNodeWithText("LICENSE — · —").assertExists()
        }
    }

    @Test
    fun pinSetUpRestartsOnMismatchThenStoresPinAndOpensGate() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // Switching to four digits changes the set-up prompt and the PIN length that is stored
            // later.
            compose.onNodeWithText("4 DIGITS").performClick()
            compose.onNodeWithText("SET A 4-DIGIT PIN").assertExists()
            tap("1234")
            compose.onNodeWithText("CONFIRM PIN").assertExists()
            tap("1235")
            compose.onNodeWithText("PINs did not match. Try again.").assertExists()
            compose.onNodeWithText("SET A 4-DIGIT PIN").assertExists()
            // The mismatch restarts set-up without storing a PIN hash.
            assertFalse(store.prefs.contains("pin_hash"))
            tap("1234")
            tap("1234")
            assertTrue(store.verifyPIN("1234"))
            assertEquals(4, store.prefs.getInt("pin_length", 0))
            // No licence is stored, so the gate opens onto the licence screen.
            compose.onNodeWithText(app.getString(R.string.have_license_key)).assertExists()
        }
    }

    @Test
    fun unlockCountsFailuresLocksOutAndOpensWithTheRightPinOrTheScreenLock() {
        store.savePIN("246810")
        storeLicense(daysLeft = 12)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("ENTER PIN").assertExists()
            compose.onNodeWithText("LICENSE AB12-CD34-****-****-GH78 · 12 DAYS").assertExists()
            // One wrong six-digit entry counts one failure; the right PIN then opens the gate and
            // resets the count to 0, which is read with a default of -1 so a missing key would
            // fail the check.
            tap("111111")
            compose.onNodeWithText("Wrong PIN. Try again.").assertExists()
            assertEquals(1, store.prefs.getInt("pin_failures", 0))
            tap("246810")
            compose.onNodeWithText("ENTER PIN").assertDoesNotExist()
            assertEquals(0, store.prefs.getInt("pin_failures", -1))
        }
        // Five failures lock the keypad with a countdown; the tenth needs a device unlock.
        repeat(5) { store.recordFailure() }
        // Five recorded failures start a lockout of at most 30 seconds, and during it the keypad
        // ignores even the right PIN.
        assertTrue(store.lockoutRemainingMs() in 1..30_000)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("LOCKED · TRY AGAIN IN 30s").assertExists()
            tap("246810")
            compose.onNodeWithText("LOCKED · TRY AGAIN IN 30s").assertExists()
        }
        repeat(5) { store.recordFailure() }
        // Ten failures make the lockout unbounded (Long.MAX_VALUE), and the device unlock below
        // brings it back to 0.
        assertEquals(Long.MAX_VALUE, store.lockoutRemainingMs())
        // No biometrics are enrolled: the prompt offers the device's screen lock, which opens the gate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("DEVICE UNLOCK REQUIRED").assertExists()
            compose.onNodeWithText(app.getString(R.string.unlock_banwatch)).performClick()
            compose.waitForIdle()
            val authenticators = ShadowBiometricPrompt.getCurrentPrompt()!!.allowedAuthenticators
            // With biometrics reported unavailable, the prompt must allow DEVICE_CREDENTIAL for
            // the successful authentication below to stand for the screen lock.
            assertTrue(authenticators and BiometricManager.Authenticators.DEVICE_CREDENTIAL != 0)
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            compose.onNodeWithText("DEVICE UNLOCK REQUIRED").assertDoesNotExist()
            assertEquals(0L, store.lockoutRemainingMs())
        }
    }

    @Test
    fun expiryReminderPostsOnlyNearExpiry() {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        storeLicense(daysLeft = 60)
        // With 60 days left the worker posts nothing; with 2 days left it posts exactly one notice
        // on the licence channel.
        runBlocking { TestListenableWorkerBuilder<LicenseExpiryWorker>(app).build().doWork() }
        assertTrue(manager.allNotifications.isEmpty())
        storeLicense(daysLeft = 2)
        runBlocking { TestListenableWorkerBuilder<LicenseExpiryWorker>(app).build().doWork() }
        val posted = manager.allNotifications.single()
        assertEquals(BanWatchApp.CHANNEL_LICENSE, posted.channelId)
        // Two days and one minute left appear as 3 in the notice text.
        assertEquals(app.getString(R.string.license_expiring_text, 3), shadowOf(posted).contentText)
    }
}
