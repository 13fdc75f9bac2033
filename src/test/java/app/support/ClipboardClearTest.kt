package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.delta.banwatch.BanWatchApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.BanWatchTestRunner

@RunWith(BanWatchTestRunner::class)
class ClipboardClearTest {
    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)!!

    @Before
    fun licensed() {
        val store = app.licenseStore
        store.save("AB12-CD34-EF56-GH78", store.deviceFingerprint(), System.currentTimeMillis() + 30 * 86_400_000L, "test", ByteArray(0))
    }

    @Test
    fun delayedClearWipesOnlyTheCopiedTextAndForgetsItsTask() {
        clipboard.setPrimaryClip(ClipData.newPlainText("key", "AB12-CD34-EF56-GH78"))
        val task = DeferredTask(3, clipboard, "AB12-CD34-EF56-GH78")
        ClipboardClearer.copiedText = "AB12-CD34-EF56-GH78"
        ClipboardClearer.pendingTask = task
        ClipboardClearer.handler.postDelayed(task, 30_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(clipboard.hasPrimaryClip())
        assertNull(ClipboardClearer.pendingTask)

        // Text copied since stays on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "mine"))
        ClipboardClearer.pendingTask = DeferredTask(3, clipboard, "AB12-CD34-EF56-GH78")
        ClipboardClearer.pendingTask!!.run()
        assertEquals("mine", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNull(ClipboardClearer.pendingTask)
    }
}
