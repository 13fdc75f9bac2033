package app.support;

/** A coroutine context element: kotlin's CoroutineContext.Element. */
public interface CoroutineContextElement2 extends kotlin.coroutines.CoroutineContext.Element {
}
