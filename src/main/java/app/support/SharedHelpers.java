/*
 * Forwards a small icon button from Java to IconButtons.iconButton with every argument unchanged.
 * That includes the composer and the changed and default bitmasks of Compose's calling convention,
 * so callers must pass them exactly as that function expects.
 */
package app.support;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 IconButton (see IconButtons). */
@SuppressWarnings("rawtypes")
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void smallButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
                                   Composer composer, int changed, int dflt) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, dflt);
    }
}
