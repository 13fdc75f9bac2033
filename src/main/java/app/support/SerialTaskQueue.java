/*
 * Lets the dispatching runnable ask the serial queue to run its next task.
 */
package app.support;

/** WorkManager's SerialExecutorImpl as DispatchRunnable sees it: {@link #scheduleNext} starts the next task. */
public interface SerialTaskQueue {
    void scheduleNext();
}
