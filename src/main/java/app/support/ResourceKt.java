/*
 * Forwards to Compose's stringResource and Spacer using the argument order these callers need.
 * Both stringResource forms always pass 0 as the changed flags.
 */
package app.support;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's stringResource (composer first where the outlined calls put it), and Spacer for Kotlin callers. */
public final class ResourceKt {
    private ResourceKt() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * formatArgs fill the resource's format placeholders in order, as String.format does.
     */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * changed is passed to Spacer unchanged.
     */
    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
