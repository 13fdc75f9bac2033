package app.support;

/** kotlinx.coroutines' CoroutineDispatcher under the name ResultMapper tests for. */
public abstract class ContextDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements CoroutineContextElement2 {
}
