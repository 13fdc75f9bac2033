/*
 * Lets Java code call material3 IconButton with every argument except the interaction source,
 * which is always passed as null.
 */
package app.support;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 IconButton with the interactionSource the calls leave out passed as its default. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
                                  Composer composer, int changed, int dflt) {
        // changed and dflt are handed on unchanged, so their bits must follow IconButton's own
        // parameter order.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, dflt);
    }
}
