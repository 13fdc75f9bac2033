package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** stringResource and Spacer (see ResourceKt). */
public final class UiResources {
    private UiResources() {
    }

    public static String string(Composer composer, int id) {
        return ResourceKt.stringResource(composer, id);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        ResourceKt.spacer(modifier, composer, changed);
    }
}
