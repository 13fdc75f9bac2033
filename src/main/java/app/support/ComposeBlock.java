/*
 * Stores the arguments of a divider call so Compose can run it again on recomposition. invoke
 * takes the Composer from its first argument, ignores the second, and calls
 * Dividers.horizontalDivider when kind is 0 or Dividers.verticalDivider for any other kind,
 * passing the saved modifier, thickness, color and default mask.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlock extends ComposeLambdaBase implements TwoArgFunction {
    /**
     * Both masks are captured from the original call and replayed unchanged, except that the
     * changed mask gets bit 1 set on each replay.
     */
    public final int $$changed;
    public final int $$default;
    public final ViewModifier modifier;
    public final float thickness;
    public final long color;
    public final int kind;

    public ComposeBlock(ViewModifier modifier, float thickness, long color, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // The saved mask is not passed as is: bit 1 is ORed in and the result
                    // normalized by updateChangedFlags; the vertical branch does the same.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    int defaults = this.$$default;
                    Dividers.horizontalDivider(this.modifier, this.thickness, this.color, composer, updateChangedFlags, defaults);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    int defaults = this.$$default;
                    Dividers.verticalDivider(this.modifier, this.thickness, this.color, composer, updateChangedFlags, defaults);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
