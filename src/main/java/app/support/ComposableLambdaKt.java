/*
 * Forwards rememberComposableLambda so Kotlin can reach it through this facade; the key, tracked
 * flag, block, composer and changed mask pass through unchanged.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** androidx.compose.runtime.internal.ComposableLambdaKt, for Kotlin code written against the Java facade. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
