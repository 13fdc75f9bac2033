/*
 * Checks that a pending clipboard clear, run after something else has been copied, leaves that
 * newer text in place and removes itself from ClipboardClearer.pendingTask.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import androidx.test.core.app.ApplicationProvider
import io.delta.banwatch.BanWatchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import stubs.BanWatchTestRunner

@RunWith(BanWatchTestRunner::class)
class ClipboardClearTest {
    private val app: BanWatchApp = ApplicationProvider.getApplicationContext()
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)!!

    @Test
    fun theClearLeavesTextCopiedSinceAndForgetsItsTask() {
        // The text copied here differs from the task's text, so the clear must not wipe it.
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "mine"))
        ClipboardClearer.pendingTask = DeferredTask(3, clipboard, "AB12-CD34-EF56-GH78")
        ClipboardClearer.pendingTask!!.run()
        assertEquals("mine", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNull(ClipboardClearer.pendingTask)
    }
}
