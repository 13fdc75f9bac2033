/*
 * Builds the Compose content for three small labelled indicators, choosing the layout by variant
 * on each invoke. Variants 0 and 1 emit a column holding a colored value line from label and a
 * caption from the string payload. Any other variant emits a row with a dot, whose alpha comes
 * from the State payload, followed by the label. Every branch follows the same node protocol: skip
 * when unchanged, open a reusable layout node, set its measure policy, locals, key hash and
 * modifier, emit the children, then end the node.
 */
package app.support;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambda; variant 0 is the stat chip, 1 the stat cell and 2 the live pill.
 */
public final class ChipContentLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke: 0 and 1 choose the two column layouts, and every other value
     * falls to the row layout.
     */
    public final int variant;
    public final String label;
    /**
     * Packed color passed to the value text; in the row layout it also colors the dot.
     */
    public final long color;
    /**
     * Caption string for variants 0 and 1. The row layout reads it as a State holding a number, so
     * it must be the object given to the three-argument constructor.
     */
    public final Object payload;

    /**
     * Always yields variant 2, the row layout, and keeps the state object as the payload.
     */
    public ChipContentLambda(long color, String label, FloatStateHolder state) {
        this.variant = 2;
        this.color = color;
        this.label = label;
        this.payload = state;
    }

    /**
     * The index becomes the variant as given, and the payload is a string, which the column
     * variants cast back to String.
     */
    public ChipContentLambda(int index, long color, String label, String payload) {
        this.variant = index;
        this.label = label;
        this.color = color;
        this.payload = payload;
    }

    /**
     * p1 must be the Composer and p2 the boxed change flags. Every branch returns
     * UnitValue.INSTANCE, whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    String payload = (String) this.payload;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // When the low two bits of the flags equal 2 and the composer reports that it
                    // may skip, nothing changed, so the whole group is skipped and the earlier
                    // output stays.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Tracing runs in pairs: it starts here only when a trace is active, and
                        // the matching end after endNode checks the same flag.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1205465484, changed, -1,
                                    "io.delta.banwatch.ui.screens.StatChip.<anonymous> (CounterpartiesScreen.kt:917)");
                        }
                        float horizontal = 10;
                        float vertical = 8;
                        // Pads the column by 10 units horizontally and 8 vertically.
                        Modifier padding = Paddings.padding(Modifier.Companion, horizontal, vertical);
                        // Children stack from the top and align to the start edge.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The key hash, locals and materialized modifier are read before the node
                        // opens, because the setters below apply them to that node.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                        ComposeUiNode.Companion.getClass();
                        LayoutNodeFactory constructor = NodeSetters.Constructor;
                        // With no applier there is no tree to attach to, so invalidApplier is
                        // called before any node is started.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // On first composition a fresh node is built from the factory; on
                        // recomposition the existing node at this slot is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(updater, policy, NodeSetters.SetMeasurePolicy);
                        Updater.set_impl_2(updater, localMap, NodeSetters.SetResolvedCompositionLocals);
                        NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                        // The key hash is written only when the node is new or the remembered
                        // value differs, so an unchanged hash costs no write.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            Outlines.setCompositeKeyHash(keyHash, updater, keyHash, setKeyHash);
                        }
                        Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier);
                        TextStyle valueStyle = AppTheme.typography(composer).headlineSmall;
                        FontFamilies fontFamilies = FontFamilies.bold;
                        // The label is the prominent value line, drawn bold in headlineSmall with
                        // the given color.
                        MaterialText.text(this.label, null, this.color, 0L, fontFamilies, null, 0L, null, 0L, 0, false, 0, 0,
                                valueStyle, composer, 196608, 0, 65498);
                        TextStyle captionStyle = AppTheme.typography(composer).bodySmall;
                        // The payload caption uses the theme's onSurfaceVariant color in
                        // bodySmall.
                        MaterialText.text(payload, null, AppTheme.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                        // Closes the node opened by startReusableNode; the children above attach
                        // to it only between these two calls.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    String payload = (String) this.payload;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1698780353, changed, -1,
                                    "io.delta.banwatch.ui.screens.StatCell.<anonymous> (WatchlistScreen.kt:316)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The column fills the full width before padding is applied.
                        Modifier padding = Paddings.paddingWithDefaults(Sizes.fillMaxWidth(companion,
                                1.0F), 0.0F, 10, 1);
                        androidx.compose.ui.Alignment.Horizontal alignment = Alignment.CenterHorizontally;
                        // Centers the children horizontally.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                        ComposeUiNode.Companion.getClass();
                        LayoutNodeFactory constructor = NodeSetters.Constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(updater, policy, NodeSetters.SetMeasurePolicy);
                        Updater.set_impl_2(updater, localMap, NodeSetters.SetResolvedCompositionLocals);
                        NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            Outlines.setCompositeKeyHash(keyHash, updater, keyHash, setKeyHash);
                        }
                        Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        // Typography comes from the composition local inside its own trace pair,
                        // so the nested traces stay balanced.
                        ProvidableCompositionLocal typographyLocal = LocalTypography.LOCAL;
                        Typography typography = (Typography) composer.consume(typographyLocal);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Keeps titleMedium but replaces its font family with the bold family.
                        TextStyle valueStyle = TextStyle.copy(typography.titleMedium, 0L, 0L, FontFamilies.bold, null, 0L,
                                0L, null, 16777211);
                        MaterialText.text(this.label, null, this.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle,
                                composer, 0, 0, 65530);
                        // Two units of vertical space separate the value from the caption.
                        SpacerKt.Spacer(Sizes.height(companion, 2), composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        // Typography is consumed a second time from the same local for the
                        // caption.
                        Typography captionTypography = (Typography) composer.consume(typographyLocal);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyle captionStyle = captionTypography.bodySmall;
                        // The caption is drawn in ChainColors.subtle rather than a theme color.
                        MaterialText.text(payload, null, ChainColors.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                captionStyle, composer, 384, 0, 65530);
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    State state = (State) this.payload;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-278335750, changed, -1,
                                    "io.delta.banwatch.ui.screens.LivePill.<anonymous> (HomeScreen.kt:318)");
                        }
                        androidx.compose.ui.Alignment.Vertical alignment = Alignment.CenterVertically;
                        Modifier.Companion companion = Modifier.Companion;
                        // Pads the row by 8 units horizontally and 3 vertically.
                        Modifier padding = Paddings.padding(companion, 8, 3);
                        // Row items start at the leading edge and are centered vertically, so the
                        // dot and the text share a midline.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                        ComposeUiNode.Companion.getClass();
                        LayoutNodeFactory constructor = NodeSetters.Constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(updater, policy, NodeSetters.SetMeasurePolicy);
                        Updater.set_impl_2(updater, localMap, NodeSetters.SetResolvedCompositionLocals);
                        NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            Outlines.setCompositeKeyHash(keyHash, updater, keyHash, setKeyHash);
                        }
                        Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier);
                        // A 6-unit square clipped to a circle forms the dot; the clip is what
                        // makes the rectangle background below appear round.
                        Modifier dot = ClipKt.clip(Sizes.size(companion, 6), CornerShapes.circle);
                        // Reading the state here makes this lambda recompose when the value
                        // changes. For example, 0.5 gives a half-transparent dot and 1.0 the full
                        // color.
                        float alpha = ((Number) state.getValue()).floatValue();
                        long color = this.color;
                        BoxLayout.box(Backgrounds.background(dot, ColorValues.withAlpha(alpha, color), BasicShapes.rectangle),
                                composer, 0);
                        // Five units of horizontal space sit between the dot and the label.
                        SpacerKt.Spacer(Sizes.width(companion, 5), composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Uses bodySmall with the bold font family.
                        TextStyle labelStyle = TextStyle.copy(typography.bodySmall, 0L, 0L, FontFamilies.bold, null, 0L,
                                0L, null, 16777211);
                        // The label keeps the full color; only the dot takes the alpha.
                        MaterialText.text(this.label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 0, 0, 65530);
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }


    }
}
