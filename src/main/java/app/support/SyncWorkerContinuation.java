/*
 * Continuation object for CounterpartySyncWorker.doWork. invokeSuspend stores the resumed result,
 * sets the sign bit of label and calls doWork again with this object, returning what doWork
 * returns. Only worker is fixed at construction; the other fields are public and mutable for
 * doWork to use between calls.
 */
package app.support;

import io.delta.banwatch.BanWatchApp;
import io.delta.banwatch.counterparty.CounterpartySyncWorker;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SyncWorkerContinuation extends ContinuationBase {
    public int attempt;
    public List batch;
    public BanWatchApp app;
    public WalletRiskAnalyzer analyzer;
    public Set pendingIds;
    public Set seenIds;
    public Iterator idIterator;
    public int total;
    public int count;
    public final CounterpartySyncWorker worker;
    public Object result;
    public int label;

    public SyncWorkerContinuation(CounterpartySyncWorker worker, CoroutineContinuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before doWork is re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
