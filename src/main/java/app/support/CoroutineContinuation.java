package app.support;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the name the suspend state machines take. */
public interface CoroutineContinuation extends Continuation<Object> {
}
