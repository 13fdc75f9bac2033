package app.support;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The RowScope of a Row's content, for its Modifier.weight(1f, fill = true). */
public final class ButtonScope {
    public static final ButtonScope INSTANCE = new ButtonScope();

    private ButtonScope() {
    }

    public static Modifier weight(ButtonScope scope, Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }

    public static Modifier align(ButtonScope scope, Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
