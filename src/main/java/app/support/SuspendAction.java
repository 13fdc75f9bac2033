package app.support;

/**
 * One class serves three behaviours picked by variant; values other than 0 and 1 all take the
 * default branch.
 */
public final class SuspendAction extends y53 implements o01 {
    public final int variant;

    public SuspendAction(int arity, o70 completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object data) {
        // Each branch casts its arguments to the types that variant expects, so a mismatched
        // argument throws ClassCastException.
        switch (this.variant) {
            case 0: {
                a90 scope = (a90) receiver;
                long offset = ((g72) value).a;
                o70 continuation = (o70) data;
                // The data argument becomes the completion of a fresh instance with the same
                // variant, which is run at once.
                SuspendAction block = new SuspendAction(3, continuation, 0);
                Object unit = yg3.a;
                block.invokeSuspend(unit);
                return unit;
            }

            case 1: {
                a90 scope = (a90) receiver;
                ((Number) value).floatValue();
                o70 continuation = (o70) data;
                SuspendAction block = new SuspendAction(3, continuation, 1);
                Object unit = yg3.a;
                block.invokeSuspend(unit);
                return unit;
            }

            default: {
                SettledDensity scope = (SettledDensity) receiver;
                long offset = ((g72) value).a;
                o70 continuation = (o70) data;
                SuspendAction block = new SuspendAction(3, continuation, 2);
                Object unit = yg3.a;
                block.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // All three variants do the same: hand the result to tn1.G, then return yg3.a.
        int variant = this.variant;
        Object unit = yg3.a;
        switch (variant) {
            case 0:
                tn1.G(result);
                return unit;
            case 1:
                tn1.G(result);
                return unit;
            default:
                tn1.G(result);
                return unit;
        }
    }
}
