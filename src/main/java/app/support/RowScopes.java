/*
 * Applies Modifier.weight(1f, fill = true) from Java: three weight-1 children sharing 240 dp of
 * free width are each made exactly 80 dp wide.
 */
package app.support;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The RowScope of a Row's content, for its Modifier.weight(1f, fill = true). */
public final class RowScopes {
    public static final RowScopes INSTANCE = new RowScopes();

    private RowScopes() {
    }

    public static Modifier scoped(RowScopes scope, Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
