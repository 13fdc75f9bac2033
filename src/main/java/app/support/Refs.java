/*
 * Forwards to CoroutineBuilders.INSTANCE.launch. It passes start's start field, or null when start
 * is null, and leaves every other argument unchanged.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch. */
public final class Refs {
    private Refs() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, StartMode start, Object block, int mask) {
        return CoroutineBuilders.INSTANCE.launch(scope, context, start == null ? null : start.start, block, mask);
    }
}
