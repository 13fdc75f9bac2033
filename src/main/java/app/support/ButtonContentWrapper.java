package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that calls toggleButton again with the captured arguments when its scope
 * recomposes.
 */
public final class ButtonContentWrapper extends ComposeLambdaBase implements BinaryFunction {
    public final boolean $enabled;
    public final UiModifier $backup;
    public final NoArgFunction $triggerSave;
    public final boolean $isPressed$delegate;
    public final BinaryFunction $content;
    public final TextStyleSpec $typography;
    public final ColorOptions $colors;
    public final ShapeOptions $viewModel;
    public final ElevationOptions $vm;
    public final BorderOptions $onClick;
    public final float $onBackClick;
    public final ContentPadding $content$1;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments are kept in toggleButton's parameter order. Field names do not describe the values
     * they hold, so match by position.
     */
    public ButtonContentWrapper(boolean z, UiModifier modifier0, NoArgFunction safe0, boolean v, BinaryFunction function0, TextStyleSpec textStyle0, ColorOptions my20, ShapeOptions vv20, ElevationOptions wv20, BorderOptions lp0, float f, ContentPadding paddingValues0, int v1, int v2) {
        this.$enabled = z;
        this.$backup = modifier0;
        this.$triggerSave = safe0;
        this.$isPressed$delegate = v;
        this.$content = function0;
        this.$typography = textStyle0;
        this.$colors = my20;
        this.$viewModel = vv20;
        this.$vm = wv20;
        this.$onClick = lp0;
        this.$onBackClick = f;
        this.$content$1 = paddingValues0;
        this.$$changed = v1;
        this.$$default = v2;
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer n = (Composer)p0;
        ((Number) p1).intValue();
        // OR-ing in 1 sets the force bit so the repeated call runs instead of skipping. The stored
        // flags are converted for the new call.
        int v = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Default mask passes through converted, so parameters left at their defaults keep them on
        // recomposition.
        int v1 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // The incoming flags argument is ignored, and only the captured flags drive this call.
        ToggleButtons.toggleButton(this.$enabled, this.$backup, this.$triggerSave, this.$isPressed$delegate, this.$content, this.$typography, this.$colors, this.$viewModel, this.$vm, this.$onClick, this.$onBackClick, this.$content$1, ((Composer)n), v, v1);
        return UnitValue.INSTANCE;
    }
}
