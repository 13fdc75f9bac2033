package app.support;

/** WorkManager's SerialExecutorImpl under the name DeferredTask kind 13 uses: {@link #a} is scheduleNext. */
public interface ox2 extends SerialTaskQueue {
    default void a() {
        scheduleNext();
    }
}
