/*
 * Packs five Compose content blocks into one two-argument function, chosen by variant: a tab per
 * title, a date or placeholder label, a payment option row with a detail button, a padded license
 * key column with a primary button, and a settings secondary button. Each invoke takes the
 * Composer and change flags, casts its two captured objects as that variant expects, and returns
 * the unit value. Every branch either skips its group or emits its UI between optional trace
 * events, and keeps click handlers in the composer's slots so recompositions reuse them until
 * their keys change.
 */
package app.support;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import io.delta.banwatch.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContentLambda implements BinaryFunction {
    /**
     * Values 0 to 3 pick a fixed block; any other value falls through to the settings button
     * block.
     */
    public final int variant;
    /**
     * first and second are cast per variant inside invoke, so a pair of the wrong types throws
     * ClassCastException on the first call.
     */
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be the Composer and p1 the boxed int change flags; every branch casts both
        // before emitting anything.
        switch (this.variant) {
            case 0:
                {
                    Iterable titles = (List) this.first;
                    MutableIntState selectedIndex = (MutableIntState) this.second;
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    // When the two low flag bits equal 2 and the composer reports it may skip, the
                    // previous output is kept by jumping to the group end instead of emitting
                    // children again.
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Tracing runs only while a trace is being recorded, and each start is
                        // paired with the end after the loop so trace nesting stays balanced.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1297409953, flags, -1, "io.delta.banwatch.ui.screens.LogScreen.<anonymous>.<anonymous> (LogScreen.kt:56)");
                        }
                        // index follows iteration order of titles; it can only turn negative after
                        // overflowing past Integer.MAX_VALUE items, which is reported as an index
                        // overflow.
                        int index = 0;
                        for (Object title : titles) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) title;
                            // With selectedIndex holding 2, only the third title is drawn
                            // selected; every other tab gets false.
                            boolean selected = selectedIndex.getIntValue() == index;
                            boolean changed = composer.changed(index);
                            // The handler is read from the composer slot and rebuilt only when
                            // index differs from the last pass or the slot is still empty on first
                            // composition, so each tab keeps a handler bound to its own index.
                            Object onSelect = composer.rememberedValue();
                            if (changed || onSelect == Composer.Companion.getEmpty()) {
                                onSelect = new SelectIndexAction(selectedIndex, index);
                                composer.updateRememberedValue(onSelect);
                            }
                            // Each tab gets its label as a remembered composable lambda wrapping
                            // the title string, and the remembered handler as its click action.
                            TabItems.tab(selected, (NoArgFunction) onSelect, null, false, ComposableLambdaKt.rememberComposableLambda(1258778581, true, new TabLabelLambda(label, 0), composer, 54), 0L, 0L, composer, 24576);
                            index = nextIndex;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    State dateState = (MutableState) this.first;
                    DateFormat dateFormat = (SimpleDateFormat) this.second;
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1582541123, flags, -1, "io.delta.banwatch.ui.screens.PreBanLogTab.<anonymous>.<anonymous>.<anonymous> (LogScreen.kt:90)");
                        }
                        // The state holds a boxed Long of milliseconds since the epoch, or null
                        // while no date has been chosen.
                        Number value = (Long) dateState.getValue();
                        String label;
                        if (value != null) {
                            long longValue = value.longValue();
                            // A chosen date becomes a fixed prefix followed by dateFormat's text
                            // for that instant.
                            label = Strings.concat("\ud83d\udcc5 ", dateFormat.format(new Date(longValue)));
                        } else {
                            label = null;
                        }
                        // With no date the label falls back to the pick_date string resource,
                        // loaded inside its own group.
                        if (label == null) {
                            label = ComposeHelpers.stringResourceInGroup(composer, 403598917, R.string.pick_date, composer);
                        } else {
                            // An empty replace group in this branch keeps the group structure
                            // alike in both branches, so slots still line up when the label
                            // switches between a date and the placeholder.
                            composer.startReplaceGroup(403597243);
                            composer.endReplaceGroup();
                        }
                        // Only the label is supplied; every other text parameter stays at its
                        // default.
                        TextViews.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    PaymentOption option = (PaymentOption) this.first;
                    ScreenActions actions = (ScreenActions) this.second;
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1624462468, flags, -1, "io.delta.banwatch.ui.screens.PaymentDetailView.<anonymous>.<anonymous> (PaymentSubScreen.kt:198)");
                        }
                        // The row is inset by 12 on every side, packs children from the start and
                        // centers them vertically.
                        float padding = 12;
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier padded = Paddings.padding(modifier, padding);
                        androidx.compose.ui.Alignment.Vertical alignment = Alignment.CenterVertically;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
                        // Key hash, current locals and the materialized modifier are gathered
                        // before the node starts, because the updater below writes each of them
                        // into that node.
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        LayoutNodeFactory constructor = NodeSetters.Constructor;
                        // Emitting a layout node needs an applier; invalidApplier reports the
                        // error when there is none.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // A node is created only while inserting on first composition; on
                        // recomposition the existing node is reused in place.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(updater, rowPolicy, NodeSetters.SetMeasurePolicy);
                        Updater.set_impl_2(updater, locals, NodeSetters.SetResolvedCompositionLocals);
                        NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one, which avoids needless node updates.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            Updater.setKeyHash(keyHash, updater, keyHash, setKeyHash);
                        }
                        Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier);
                        // The option label comes first at 12 sp with the emphasized weight,
                        // followed by the detail button in the same row.
                        String label = option.label;
                        long fontSize = Units.sp(12);
                        TextViews.text(label, RowScopes.scoped(RowScopes.INSTANCE, modifier), 0L, fontSize, null, FontWeights.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130996);
                        // The non-short-circuit | evaluates both change checks on every pass, so
                        // each key is recorded; the handler is rebuilt when actions is a different
                        // instance or option has changed.
                        boolean changed = composer.changedInstance(actions) | composer.changed(option);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ActionLambda(5, actions, option);
                            composer.updateRememberedValue(onClick);
                        }
                        SharedHelpers.smallButton((NoArgFunction) onClick, null, false, null, LambdaSingletons.detailButtonContent, composer, 196608, 30);
                        // endNode closes the node opened by startReusableNode, and the two must
                        // stay paired on this path.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    String licenseKey = (String) this.first;
                    ScreenActions actions = (ScreenActions) this.second;
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1220748352, flags, -1, "io.delta.banwatch.ui.screens.ActivatedView.<anonymous>.<anonymous> (PaymentSubScreen.kt:273)");
                        }
                        // The column uses padding of 16 on every side and stacks children from the
                        // top, aligned to the start edge.
                        float padding = 16;
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier padded = Paddings.padding(modifier, padding);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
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
                        Updater.set_impl_2(updater, columnPolicy, NodeSetters.SetMeasurePolicy);
                        Updater.set_impl_2(updater, locals, NodeSetters.SetResolvedCompositionLocals);
                        NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            Updater.setKeyHash(keyHash, updater, keyHash, setKeyHash);
                        }
                        Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier);
                        // The title reads the your_license_key string and is styled with the
                        // theme's bodyMedium text in the primary colour, both taken from
                        // composition locals below.
                        String title = ResourceKt.stringResource(composer, R.string.your_license_key);
                        if (ComposerKt.isTraceInProgress()) {
                            // Typography and colour scheme are each read between their own trace
                            // markers, shown only while tracing.
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyle style = typography.bodyMedium;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.LOCAL);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextViews.text(title, null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                        // Spacers of height 4 and 8 separate the title, the key and the button.
                        SpacerKt.Spacer(Sizes.height(modifier, 4), composer, 6);
                        // The license key itself is drawn at 16 sp with the emphasized weight.
                        TextViews.text(licenseKey, null, 0L, Units.sp(16), null, FontWeights.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130998);
                        SpacerKt.Spacer(Sizes.height(modifier, 8), composer, 6);
                        // The handler is keyed on the actions instance and the key string, so a
                        // new license key yields a new handler that captures it.
                        boolean changed = composer.changedInstance(actions) | composer.changed(licenseKey);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ActionLambda(6, actions, licenseKey);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeUi.primaryButton((NoArgFunction) onClick, null, false, null, null, null, null, LambdaSingletons.activatedButtonContent, composer, 805306368, 510);
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            // Any variant outside 0 to 3 lands here, and first and second must both be
            // MutableState values.
            default:
                {
                    MutableState targetState = (MutableState) this.first;
                    State disabledState = (MutableState) this.second;
                    Composer composer = (Composer) p0;
                    int flags = (Integer) p1;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1193456483, flags, -1, "io.delta.banwatch.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:226)");
                        }
                        // No key is checked, so the handler is built once on first composition and
                        // then reused, always acting on the targetState it captured then.
                        Object onClick = composer.rememberedValue();
                        if (onClick == Composer.Companion.getEmpty()) {
                            onClick = new StateLambda(targetState, 16);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button is enabled only while disabledState holds false.
                        ComposeUi.secondaryButton((NoArgFunction) onClick, null, !(Boolean) disabledState.getValue(), null, null, null, SettingsLambdas.buttonContent, composer, 805306374, 506);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
