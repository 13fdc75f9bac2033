package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled files extend. */
public abstract class y53 extends SuspendLambda {
    public y53(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
