/*
 * Wraps one OneTimeWorkRequest.Builder per instance. getWorkSpec returns the builder's current
 * WorkSpec, so edits made to it before build are in the built request.
 */
package app.support;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

/** WorkManager's OneTimeWorkRequest.Builder with its work spec reachable, as the pre-scan block uses it. */
public class RequestBuilder {
    private final OneTimeWorkRequest.Builder builder;

    public RequestBuilder(Class<? extends ListenableWorker> workerClass) {
        builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    public WorkSpec getWorkSpec() {
        return builder.getWorkSpec$work_runtime_release();
    }

    /**
     * build also gives the builder a new id and a copied WorkSpec, so the spec must be fetched
     * again after each build.
     */
    public WorkRequest build() {
        return builder.build();
    }
}
