/*
 * Wraps three suspend lambdas, chosen by variant, that all finish at once with Unit. invoke casts
 * its receiver and value to the types that variant expects and builds a fresh SuspendAction with
 * the given continuation. It runs that copy's invokeSuspend with Unit and returns Unit, so the
 * call completes without suspending.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects both the casts in invoke and the branch in invokeSuspend.
     */
    public final int variant;

    public SuspendAction(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object data) {
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                long offset = ((PackedOffset) value).packed;
                Continuation continuation = (Continuation) data;
                // Arity 3 matches the three arguments of invoke.
                SuspendAction block = new SuspendAction(3, continuation, 0);
                Object unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((Number) value).floatValue();
                Continuation continuation = (Continuation) data;
                SuspendAction block = new SuspendAction(3, continuation, 1);
                Object unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            // Every variant other than 0 and 1 lands here and builds a variant 2 copy, so variant
            // 7, for example, behaves like 2.
            default: {
                SettledDensity scope = (SettledDensity) receiver;
                long offset = ((PackedOffset) value).packed;
                Continuation continuation = (Continuation) data;
                SuspendAction block = new SuspendAction(3, continuation, 2);
                Object unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // All three variants do the same: hand the result to ResultKt.throwOnFailure, then return Unit.
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                return unit;
        }
    }
}
