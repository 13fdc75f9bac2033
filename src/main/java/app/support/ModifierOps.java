package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Composer.materialize(Modifier) and Modifier.clip(Shape), typed as the screens' UiModifier. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return new UiModifierValue(ModifierKt.materialize(composer, modifier));
    }

    public static UiModifier clip(Modifier modifier, Shape shape) {
        return new UiModifierValue(ClipKt.clip(modifier, shape));
    }
}
