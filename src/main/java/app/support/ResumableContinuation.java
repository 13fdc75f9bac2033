package app.support;

import org.json.JSONException;

public final class ResumableContinuation extends ContinuationBase {
    public final BanWatchClient helper;
    public int label;
    public Object result;

    public ResumableContinuation(BanWatchClient banWatchClient, ContinuationBase continuation) {
        super(continuation);
        this.helper = banWatchClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws JSONException {
        this.result = $result;
        // Sets the top bit of label, keeping the low bits, then re-enters deactivateDevice with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.helper.deactivateDevice(this);
    }
}
