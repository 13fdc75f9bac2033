package app.support;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's stringResource (composer first where the outlined calls put it) and Spacer. */
public final class ResourceKt {
    private ResourceKt() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String getString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String string(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
