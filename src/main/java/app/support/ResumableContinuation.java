/*
 * Resumes a suspended client.deactivateDevice call: it stores the delivered result, sets the sign
 * bit of label, and re-enters deactivateDevice with itself as the continuation.
 */
package app.support;

import org.json.JSONException;

public final class ResumableContinuation extends ContinuationBase {
    public final FeedClient client;
    /**
     * Read and written by deactivateDevice, which receives this object.
     */
    public int label;
    public Object result;

    public ResumableContinuation(FeedClient client, ContinuationBase continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        try {
            return this.client.deactivateDevice(this);
        } catch (JSONException e) {
            // invokeSuspend declares no checked exception; the reply's parse error goes on unchecked.
            throw new IllegalStateException(e);
        }
    }
}
