package app.support;

import java.util.UUID;

/** WorkManager's cancel-by-id runnable body, under the name DispatchRunnable calls. */
public final class WorkCancellation {
    private WorkCancellation() {
    }

    public static void cancelWorkById(WorkManagerHost host, String id) {
        host.workManager.cancelWorkById(UUID.fromString(id));
    }
}
