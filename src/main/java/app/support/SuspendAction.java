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
    public final Object invoke(Object context, Object dataState, Object data) {
        // Each branch casts its arguments to the types that variant expects, so a mismatched
        // argument throws ClassCastException.
        switch (this.variant) {
            case 0: {
                a90 obj = (a90) context;
                long description = ((g72) dataState).a;
                o70 restart = (o70) data;
                // The data argument becomes the completion of a fresh instance with the same
                // variant, which is run at once.
                SuspendAction composableScope = new SuspendAction(3, restart, 0);
                Object originViewSize = yg3.a;
                composableScope.invokeSuspend(originViewSize);
                return originViewSize;
            }

            case 1: {
                a90 obj2 = (a90) context;
                ((Number) dataState).floatValue();
                o70 restart2 = (o70) data;
                SuspendAction composableScope2 = new SuspendAction(3, restart2, 1);
                Object e = yg3.a;
                composableScope2.invokeSuspend(e);
                return e;
            }

            default: {
                SettledDensity obj3 = (SettledDensity) context;
                long description2 = ((g72) dataState).a;
                o70 a = (o70) data;
                SuspendAction resetSelection = new SuspendAction(3, a, 2);
                Object colors = yg3.a;
                resetSelection.invokeSuspend(colors);
                return colors;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // All three variants do the same: hand the result to tn1.G, then return yg3.a.
        int i = this.variant;
        Object newModifiedDate = yg3.a;
        switch (i) {
            case 0:
                tn1.G(obj);
                return newModifiedDate;
            case 1:
                tn1.G(obj);
                return newModifiedDate;
            default:
                tn1.G(obj);
                return newModifiedDate;
        }
    }
}
