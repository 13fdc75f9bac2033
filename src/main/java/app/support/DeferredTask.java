/*
 * Runs one of four deferred calls, with kind choosing the call and target and argument supplying
 * its receiver and value. Kind 2 hands a Typeface to a font callback. Kind 3 clears the clipboard
 * only while its first item's text still equals argument. Kind 12 forwards an action to a handler
 * held by an ActionHost. Kind 13 runs a queued Runnable and then tells its SerialTaskQueue to
 * schedule the next.
 */
package app.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;


/**
 * One Runnable for many deferred calls; kind selects the call made with target and argument, and
 * any other kind does nothing.
 */
public final class DeferredTask implements Runnable {
    /**
     * Set once by either constructor; run() switches on it every time, so one instance always
     * makes the same call.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes the Runnable first but stores it in argument, the slot where kind 13 reads
     * it.
     */
    public DeferredTask(Runnable task, Object target, int kind) {
        this.kind = kind;
        this.argument = task;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 2:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;

            // Only the text of the first clip item is compared; a missing clip, item or text
            // leaves currentText null.
            case 3:
                ClipboardManager clipboard = (ClipboardManager) this.target;
                String textToRemove = (String) this.argument;
                try {
                    ClipData currentData = clipboard.getPrimaryClip();
                    String currentText = null;
                    if (currentData != null) {
                        ClipData.Item item = currentData.getItemAt(0);
                        if (item != null) {
                            CharSequence textSeq = item.getText();
                            if (textSeq != null) {
                                currentText = textSeq.toString();
                            }
                        }
                    }
                    // areEqual counts two nulls as equal, so a null textToRemove clears a
                    // clipboard that holds no text.
                    if (Intrinsics.areEqual(currentText, textToRemove)) {
                        clipboard.clearPrimaryClip();
                    }
                } catch (Throwable ignored) {
                }
                // Reached whether the clear happened, was skipped or threw, because the catch
                // swallows every Throwable.
                ClipboardClearer.INSTANCE.setPendingTask(null);
                return;


            case 12: {
                ActionHost holder = (ActionHost) this.target;
                HostedAction action = (HostedAction) this.argument;
                // The constant 3 is passed to the handler together with the action.
                holder.target.handle(action, 3);
                return;
            }

            case 13: {
                Runnable task = (Runnable) this.argument;
                SerialTaskQueue serialExecutor = (SerialTaskQueue) this.target;
                // scheduleNext() sits in finally, so it runs even when the task throws; the
                // exception still propagates.
                try {
                    task.run();
                } finally {
                    serialExecutor.scheduleNext();
                }
                return;
            }

        }
    }
}
