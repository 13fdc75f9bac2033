package app.support;

import io.delta.banwatch.BanWatchApp;
import io.delta.banwatch.counterparty.CounterpartySyncWorker;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The fields hold the worker's state between resumes of doWork.
 */
public final class SyncWorkerContinuation extends ContinuationBase {
    public int attempt;
    public List batch;
    public BanWatchApp app;
    public WalletRiskAnalyzer repo;
    public Set pendingIds;
    public Set seenIds;
    public Iterator idIterator;
    public int total;
    public int count;
    public final CounterpartySyncWorker worker;
    public Object suspendResult;
    public int resumeFlags;

    public SyncWorkerContinuation(CounterpartySyncWorker worker, CoroutineContinuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // The sign bit of resumeFlags is set before doWork is re-entered with this same object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
