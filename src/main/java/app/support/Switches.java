/*
 * Forwards a Java Switch call to the compiled material3 SwitchKt.Switch.
 */
package app.support;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** material3 Switch: thumbContent and interactionSource left out (their defaults). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Switches {
    private Switches() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColorSet colors,
                              Composer composer, int changed, int dflt) {
        // Passes null for thumbContent and interactionSource and unwraps the SwitchColorSet.
        // changed and dflt go through unchanged, so dflt's bits follow the real Switch's parameter
        // order.
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors == null ? null : colors.colors, null, composer, changed, dflt);
    }
}
