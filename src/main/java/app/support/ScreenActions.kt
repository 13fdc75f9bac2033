/*
 * Puts copied text on the clipboard and schedules its removal through ClipboardClearer's shared
 * handler, task and copied-text fields. Any later copy cancels the earlier clear and starts the
 * 60-second timer again.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** One line of a payment's details (its address): what it shows is what its copy button copies. */
class PaymentOption(@JvmField val label: String)

/**
 * The copy actions of the screens: the text goes on the clipboard, and ClipboardClearer takes it
 * off again after [CLEAR_AFTER_MS] (or when the activity stops) unless something else was copied.
 */
class ScreenActions(private val context: Context) {
    fun copy(text: String) {
        // Without a clipboard service the copy is skipped and no clear is scheduled.
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("BanWatch", text))
        // A newer copy replaces the pending clear of an older one.
        ClipboardClearer.pendingTask?.let { ClipboardClearer.handler.removeCallbacks(it) }
        ClipboardClearer.copiedText = text
        val task = DeferredTask(3, clipboard, text)
        ClipboardClearer.pendingTask = task
        // Because the older task was removed first, at most one clear is pending: 60 000 ms after
        // the latest copy.
        ClipboardClearer.handler.postDelayed(task, CLEAR_AFTER_MS)
    }

    companion object {
        const val CLEAR_AFTER_MS = 60_000L
    }
}
