package app.support;

import kotlin.ResultKt;

/** kotlin.ResultKt: the result checks that compiled suspend code calls. */
public final class tn1 {
    private tn1() {
    }

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object i(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
