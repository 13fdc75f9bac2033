/*
 * Holds a dispatch id, a target and an argument, and on run casts both to the types that id
 * expects and performs one action. The actions are: running a queued task and then advancing a
 * serial queue, cancelling all unfinished work and recording when, cancelling one work item by id,
 * or notifying state listeners. Any other id reports failed execution to a processor's listeners.
 */
package app.support;


import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred calls, chosen by {@code dispatchId}, on a target and an argument.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int dispatchId;

    public DispatchRunnable(int dispatchId, Object target, Object argument) {
        this.dispatchId = dispatchId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (dispatchId) {
            case 1:
                SerialTaskQueue queue = (SerialTaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Throws NullPointerException when the target is null, before the runnable runs.
                queue.getClass();
                try {
                    runnable.run();
                    break;
                } finally {
                    // Sits in finally so the queue moves to its next task even if the runnable
                    // throws.
                    queue.scheduleNext();
                }
            case 13:
                for (String workId :
                        ((WorkDatabase) this.target).workSpecDao().getAllUnfinishedWork()) {
                    WorkCancellation.cancelWorkById((WorkManagerHost) this.argument, workId);
                }
                ((WorkManagerHost) this.argument).configuration.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Records the time after the cancellations, under last_cancel_all_time_ms in the
                // same database.
                Preference preference = new Preference("last_cancel_all_time_ms", Long.valueOf(currentTimeMillis));
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                workDatabase.preferenceDao().insertPreference(preference);
                break;
            case 14:
                // The UUID's string form is the id that cancelWorkById accepts.
                String workId = ((UUID) this.argument).toString();
                Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
                WorkCancellation.cancelWorkById((WorkManagerHost) this.target, workId);
                break;
            case 17:
                List<StateListener> listeners = (List<StateListener>) this.target;
                StateTracker tracker = (StateTracker) this.argument;
                for (StateListener listener : listeners) {
                    // Every listener receives the tracker's current state, in list order.
                    listener.onStateChanged(tracker.currentState);
                }
                break;
            default:
                WorkProcessor processor = (WorkProcessor) this.target;
                WorkGenerationId id = (WorkGenerationId) this.argument;
                // The listener list is walked while holding processor.lock. Every listener is
                // told the work item finished with false.
                synchronized (processor.lock) {
                    for (ExecutionCallback listener : (ArrayList<ExecutionCallback>) processor.outerListeners) {
                        listener.onExecuted(id, false);
                    }
                }
                break;

        }
    }


}
