/*
 * Captures the arguments of a content-style or icon call so Compose can replay it. invoke takes
 * the Composer from its first argument, ignores the second, casts the two Object fields back to
 * the types its kind expects and calls the matching function with the stored color and a changed
 * mask. Kinds 0 and 1 run identical code.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart callback: kinds 0 and 1 call ContentStyles.provide, and any
 * other kind calls IconPainter.paint.
 */
public final class ComposeLambda2 extends ComposeLambdaBase implements TwoArgFunction {
    /**
     * Changed mask from the original call; each replay ORs in bit 1 and passes it through
     * updateChangedFlags.
     */
    public final int $$changed;
    public final long $color;
    /**
     * For kinds 0 and 1, $content holds the TextStyle and $modifier the content function. For
     * kind 2, $content holds the PaintSource, $modifier the ViewModifier and $color the
     * tint.
     */
    public final Object $content;
    public final Object $modifier;
    public final int kind;

    /**
     * Used for kinds 0 and 1, with the kind chosen by the caller; any other kind would send invoke
     * to the icon branch, where casting the TextStyle to PaintSource throws ClassCastException.
     */
    public ComposeLambda2(long color, TextStyle style, TwoArgFunction content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$color = color;
        this.$content = style;
        this.$modifier = content;
        this.$$changed = changed;
    }

    /**
     * Icon form: the kind is fixed at 2 here, so the field types always match the branch invoke
     * takes.
     */
    public ComposeLambda2(PaintSource source, ViewModifier modifier, long tint, int changed) {
        super(2);
        this.kind = 2;
        this.$content = source;
        this.$modifier = modifier;
        this.$color = tint;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    TextStyle style = (TextStyle) this.$content;
                    TwoArgFunction content = (TwoArgFunction) this.$modifier;
                    // Same mask handling as the icon branch: bit 1 is set on the captured value
                    // before it is normalized and passed on.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ContentStyles.provide(this.$color, style, content, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    TextStyle style = (TextStyle) this.$content;
                    TwoArgFunction content = (TwoArgFunction) this.$modifier;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ContentStyles.provide(this.$color, style, content, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    PaintSource source = (PaintSource) this.$content;
                    ViewModifier modifier = (ViewModifier) this.$modifier;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    IconPainter.paint(source, modifier, this.$color, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
