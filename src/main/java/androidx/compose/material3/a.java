package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.support.SwitchColorSet;

import kotlin.jvm.functions.Function1;

/** material3 Switch under its minified name: thumbContent and interactionSource left out (their defaults). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a {
    private a() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColorSet colors,
                         Composer composer, int changed, int dflt) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors == null ? null : colors.colors, null, composer, changed, dflt);
    }
}
