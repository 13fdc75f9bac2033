package app.support;

/**
 * Resumption state for FeedClient.load. label and result carry progress across suspensions.
 */
public final class SuspendContinuation extends ContinuationBase {
    public int savedValue;
    public Object result;
    public int label;
    public final FeedClient owner;

    public SuspendContinuation(FeedClient feedClient, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = feedClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, so load reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, this);
    }
}
