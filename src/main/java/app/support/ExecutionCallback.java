/*
 * Reports that a work generation ran, and whether it needs to be rescheduled.
 */
package app.support;

/** WorkManager's ExecutionListener under the name DispatchRunnable notifies. */
public interface ExecutionCallback {
    void onExecuted(WorkGenerationId id, boolean needsReschedule);
}
