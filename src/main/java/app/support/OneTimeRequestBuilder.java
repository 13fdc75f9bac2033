/*
 * Passes the worker class to RequestBuilder unchanged and adds no behaviour.
 */
package app.support;

import androidx.work.ListenableWorker;

public class OneTimeRequestBuilder extends RequestBuilder {
    public OneTimeRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }
}
