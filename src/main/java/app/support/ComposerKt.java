/*
 * Forwards the runtime's composition-tracing calls. Each traceEventStart is closed by a later
 * traceEventEnd, and both are only worth calling while isTraceInProgress returns true.
 */
package app.support;

/** androidx.compose.runtime.ComposerKt's trace calls, for Kotlin code written against the Java facade. */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }
}
