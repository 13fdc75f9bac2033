package app.support;

public final class SuspendContinuation2 extends ContinuationBase {
    public int label;
    public BaseCollector owner;
    public Object result;
    public final BaseCollector this$0;

    public SuspendContinuation2(BaseCollector baseCollector, ContinuationBase continuation) {
        this.this$0 = baseCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells drainBuffer that this continuation is being resumed, not
        // newly created.
        label |= 0x80000000;
        return BaseCollector.drainBuffer(this$0, this);
    }
}
