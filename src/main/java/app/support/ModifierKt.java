/*
 * Forwards to materializeModifier, which expands composed elements of the chain against the given
 * composer so that the result can be set on a node.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Composer.materializeModifier(Modifier) for Kotlin callers, as a layout node's modifier is resolved. */
public final class ModifierKt {
    private ModifierKt() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
