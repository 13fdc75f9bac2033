package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.delta.banwatch.R;

public final class OutlinedTextFieldLambda extends ComposeLambdaBase implements BinaryFunction {
    public final UiModifier modifier;
    public final BinaryFunction placeholder;
    public final FieldValue interactionSource;
    public final OneArgFunction shape;
    public final FieldColors colors;
    public final boolean enabled;
    public final TextStyleSpec textStyle;
    public final PaddingSpec contentPadding;
    public final BorderSpec outlineBorder;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final VisualTransform visualTransformation;
    public final ActionSpec keyboardActions;
    public final ShapeSpec valueState;
    public final boolean isError;
    public final BinaryFunction prefix;
    public final DensityScope paddings;
    public final BinaryFunction suffix;

    /**
     * Every parameter is stored as given; invoke reads them on each composition.
     */
    public OutlinedTextFieldLambda(UiModifier modifier, BinaryFunction prefix, DensityScope paddings, boolean isError,
            FieldColors colors, FieldValue interactionSource, OneArgFunction shape, boolean enabled, TextStyleSpec textStyle,
            PaddingSpec contentPadding, BorderSpec outlineBorder, boolean singleLine, int minLines, int maxLines,
            VisualTransform visualTransformation, ActionSpec keyboardActions, BinaryFunction placeholder,
            BinaryFunction suffix, ShapeSpec valueState) {
        super(2);
        this.modifier = modifier;
        this.prefix = prefix;
        this.paddings = paddings;
        this.isError = isError;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.outlineBorder = outlineBorder;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.keyboardActions = keyboardActions;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int value = ((Number) p2).intValue();
        // The same skip rule as the other composable lambdas: skip only when (value & 3) == 2 and
        // the composer allows skipping.
        if ((value & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1830921872, value, -1,
                        "androidx.compose.material3.OutlinedTextField.<anonymous> (OutlinedTextField.kt:382)");
            }

            BinaryFunction prefix = this.prefix;
            UiModifier companion = ModifierCompanion.INSTANCE;
            // With a prefix present, merge semantics and pad the top of the field.
            UiModifier labelPadding = prefix != null
                    ? androidx.compose.foundation.layout.b_2.l(SemanticsModifiers.semantics(companion, true, SemanticsBlocks.EMPTY),
                    0.0F, paddings.toDp(OutlinedFieldDefaults.topPadding), 0.0F, 0.0F, 13) : companion;
            // The caller's modifier comes first, and the prefix-dependent padding is appended
            // after it.
            UiModifier combined = this.modifier.then(labelPadding);
            // The default error text is read on every composition but is attached to semantics
            // only when isError is true.
            String noteString = BanWatchUiUtils.getLocalizedString(composer, R.string.default_error_message);
            float defaultHeight = FieldDefaults.defaultHeight;
            boolean isError = this.isError;
            // Error semantics wrap the combined modifier before the minimum width and height are
            // applied to the result.
            UiModifier sized = androidx.compose.foundation.layout.c.a(
                    isError ? SemanticsModifiers.semantics(combined, false, new ErrorSemanticsBlock(noteString, 0)) : combined,
                    FieldSizes.minWidth, FieldSizes.minHeight);
            FieldColors colors = this.colors;
            // The cursor switches to the error cursor colour whenever isError is true.
            long cursorColor = isError ? colors.errorCursorColor : colors.cursorColor;
            SolidBrush cursorBrush = new SolidBrush(cursorColor);
            // The decoration is remembered under a fixed key and shares the field's interaction
            // source, flags, transformation and colours, so the decoration and the field stay
            // consistent.
            ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(-757328870, true,
                    new OutlinedDecorationLambda(interactionSource, enabled, singleLine, visualTransformation,
                            keyboardActions, isError, prefix, placeholder, suffix, colors, valueState), composer, 54);
            // The field receives the sized modifier, the cursor brush and the remembered
            // decoration built above.
            BasicFieldLayout.basicTextField(
                    interactionSource,
                    shape,
                    sized,
                    enabled,
                    textStyle,
                    contentPadding,
                    outlineBorder,
                    singleLine,
                    minLines,
                    maxLines,
                    visualTransformation,
                    null,
                    keyboardActions,
                    cursorBrush,
                    decoration,
                    composer,
                    0,
                    196608
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return UnitValue.INSTANCE;
    }
}
