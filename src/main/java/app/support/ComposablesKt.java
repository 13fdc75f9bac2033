/*
 * Forwards two runtime helpers: the composite key hash of the caller's current composition
 * position, and invalidApplier, which throws when called.
 */
package app.support;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.ComposablesKt, for Kotlin code written against the Java facade. */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
