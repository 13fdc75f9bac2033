/*
 * Calls material3 Button and TextButton from Java with masks built by the caller. It passes null
 * for the slots the screens never set, and unwraps ButtonColorSet for the plain button.
 */
package app.support;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button / TextButton with the arguments the calls leave out (contentPadding,
 * interactionSource; border for TextButton) passed as their defaults. The masks are already in
 * the real functions' numbering.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUi {
    private ComposeUi() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
                              ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int dflt) {
        // Null goes into the contentPadding and interactionSource slots, so dflt must mark both as
        // defaulted for Button to use its own values; a null colour set likewise passes null
        // colours.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors == null ? null : colors.colors, elevation, border, null, null, content,
                composer, changed, dflt);
    }

    public static void primaryButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                                     ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int dflt) {
        // Makes the same call as button, but takes ButtonColors already unwrapped.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, dflt);
    }

    public static void secondaryButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                                       ButtonElevation elevation, Function3 content, Composer composer, int changed, int dflt) {
        // TextButton gets null for border, contentPadding and interactionSource, so dflt must mark
        // all three as defaulted.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, dflt);
    }
}
