/*
 * Adapts any continuation from the coroutine library to this interface with a thin wrapper that
 * forwards both calls.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under the name the payment blocks take. */
public interface ContinuationHandle extends Continuation<Object> {
    /** A continuation from the coroutine library, under this name. */
    @SuppressWarnings("unchecked")
    static ContinuationHandle of(Continuation<?> completion) {
        // Each call builds a new wrapper that holds no state of its own, so its context and
        // resumption are always those of the wrapped continuation.
        return new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) completion).resumeWith(result);
            }
        };
    }
}
