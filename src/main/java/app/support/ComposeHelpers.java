/*
 * Reads a string resource inside a keyed replace group, so the read keeps a slot group of its own.
 */
package app.support;

import androidx.compose.runtime.Composer;

/** A stringResource read inside its own replace group. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** startReplaceGroup(key), stringResource(id), endReplaceGroup(); the screens pass the composer twice. */
    public static String stringResourceInGroup(Composer composer, int key, int id, Composer same) {
        // Start and end must pair on the same composer, or the groups that follow would nest
        // inside this one.
        composer.startReplaceGroup(key);
        String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return s;
    }
}
