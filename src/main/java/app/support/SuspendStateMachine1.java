package app.support;

public final class SuspendStateMachine1 extends ContinuationBase {

    public SuspendScope scope;

    public StateCallback state;

    public Object result;

    public int label;

    public SuspendStateMachine1(SuspendContinuation continuation0) {
        super(continuation0);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // Setting the sign bit marks the call as a resumption, so the state machine continues from
        // its label rather than starting anew.
        this.label |= 0x80000000;
        return TypeEquality.runSuspending(null, null, null, null, this);
    }
}
