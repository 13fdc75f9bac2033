/*
 * Calls a composable lambda that takes a receiver from Java, where the Function3 cast is unchecked
 * and the lambda's value comes back as Object.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Invokes a composable lambda with a receiver. Kotlin's cast to a function type checks the arity,
 * and a ComposableLambda reports the first FunctionN it implements (Function2), so the Kotlin shims
 * call through Java.
 */
public final class ComposableCalls {
    private ComposableCalls() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object invoke3(Object block, Object receiver, Composer composer, int changed) {
        // The receiver goes first, then the composer and the changed mask.
        return ((Function3) block).invoke(receiver, composer, changed);
    }
}
