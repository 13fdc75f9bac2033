package app.support;

import org.json.JSONException;

public final class ResumableContinuation extends ContinuationBase {
    public final FeedClient helper;
    public int label;
    public Object result;

    public ResumableContinuation(FeedClient banWatchClient, ContinuationBase continuation) {
        super(continuation);
        this.helper = banWatchClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label, keeping the low bits, then re-enters deactivateDevice with
        // this object.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.helper.deactivateDevice(this);
        } catch (JSONException e) {
            // invokeSuspend declares no checked exception; the reply's parse error goes on unchecked.
            throw new IllegalStateException(e);
        }
    }
}
