/*
 * Bridges kotlin's coroutine machinery to subclasses that build their running copy from app-level
 * types. Kotlin calls the final create(Object, Continuation), which does three things before
 * delegating to the abstract create. It wraps a CoroutineScope receiver in a LaunchScope, passes
 * any other receiver through, and reuses the completion or wraps it as a ContinuationHandle. The
 * single-type import makes SuspendLambda here kotlin's class, not the app.support one.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlin's SuspendLambda under the name the payment blocks extend. A launch builds the
 * running copy through {@link #create(Object, ContinuationHandle)}, with the scope as a LaunchScope.
 */
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {
    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(Object receiver, ContinuationHandle continuation);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Object receiver = value instanceof CoroutineScope ? new LaunchScope((CoroutineScope) value) : value;
        ContinuationHandle handle = completion instanceof ContinuationHandle ? (ContinuationHandle) completion : ContinuationHandle.of(completion);
        return (Continuation<Unit>) (Continuation<?>) create(receiver, handle);
    }
}
