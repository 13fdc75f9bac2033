package app.support;

public final class SuspendStateMachine2 extends ContinuationBase {

    public SuspendScope scope;

    public Object result;

    public int label;

    public SuspendStateMachine2(SuspendContinuation continuation0) {
        super(continuation0);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // Sign bit marks the call as a resumption, so suspendCall continues from the saved label.
        this.label |= 0x80000000;
        return SharedHelpers.suspendCall(null, this);
    }
}
