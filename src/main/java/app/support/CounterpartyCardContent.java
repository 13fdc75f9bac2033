/*
 * Draws one of four card bodies for a CounterpartyReport with Compose, chosen by the variant fixed
 * at construction: a capped contract list, the report's text lines, a list of risk flags, or a
 * graph whose height depends on its node count. invoke gets the card's ColumnScope, the Composer
 * and a changed bit mask, and each branch either skips to the group end or emits layout nodes
 * straight through the Composer. Every node follows the same sequence: startReusableNode,
 * createNode or useNode, the setters, the children, then endNode. Node starts and ends must stay
 * nested and balanced, and so must replace groups.
 */
package app.support;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import io.delta.banwatch.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the three-argument content lambda of a card; one class covers all four layouts, and
 * any variant other than 0, 1 or 2 falls to the graph branch.
 */
public final class CounterpartyCardContent implements TriFunction {
    /**
     * 0 draws contracts, 1 report lines, 2 risk flags; any other value draws the graph.
     */
    public final int variant;
    /**
     * Supplies every value shown; each branch reads a different collection from it: contracts,
     * reportLines, riskFlags or graphNodes.
     */
    public final CounterpartyReport counterparty;

    public CounterpartyCardContent(CounterpartyReport report, int variant) {
        this.variant = variant;
        this.counterparty = report;
    }

    /**
     * p1 must be the card's ColumnScope, and a null one fails the not-null check. p2 must be the
     * Composer and p3 an Integer, or the casts throw ClassCastException. Every branch returns
     * UnitValue.INSTANCE, unless a risk flag has a level the icon switch does not handle.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");

                // 0x11 masks bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is
                // clear and the composer allows skipping. For example, changed 16 may skip, while
                // 17 or 0 always draws again.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This traceEventStart is paired with the traceEventEnd at the end of the
                    // branch, under the same isTraceInProgress test.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1903550930, changed, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous> (CounterpartiesScreen.kt:515)");
                    }

                    float padding = 12;
                    Modifier.Companion companion = Modifier.Companion;
                    // The card body gets padding 12 and is a column stacked from the top, with its
                    // children aligned to the start.
                    Modifier modifier = Paddings.padding(companion, padding);

                    androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
                    androidx.compose.ui.Alignment.Horizontal start = Alignment.Start;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);

                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node starts; the setters below write them into the node.
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory constructor = NodeSetters.Constructor;
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // In the first composition a new layout node is built from the Constructor
                    // factory; on recomposition the node already in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    // The setters run in a fixed order: measure policy, resolved composition
                    // locals, key hash, then modifier.
                    Composer updater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(updater, measurePolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(updater, localMap, NodeSetters.SetResolvedCompositionLocals);

                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash, so an unchanged node keeps its value.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        Updater.setKeyHash(keyHash, updater, keyHash, setKeyHash);
                    }

                    Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier);

                    // Wraps the loop in one replace group, so a changing number of contract items
                    // is tracked as a single group.
                    composer.startReplaceGroup(1297791395);
                    Set<String> contracts = this.counterparty.contracts;

                    // The contracts go through ListUtils.take with 20 and are read in the set's
                    // own iteration order. This limit pairs with the overflow label below, which
                    // counts size minus 20.
                    Iterable<String> shown = ListUtils.take((Iterable) contracts, 20);
                    Iterator<String> it = shown.iterator();
                    while (it.hasNext()) {
                        String contract = it.next();
                        Modifier itemModifier = Paddings.paddingWithDefaults(companion, 0.0F, 2, 1);
                        ContractItem.render(contract, itemModifier, composer, 48, 0);
                    }
                    composer.endReplaceGroup();

                    // The overflow label appears only above 20 contracts. For example, 23
                    // contracts pass 23 − 20 = 3 to R.string.more_contracts, while exactly 20
                    // contracts show no label.
                    if (contracts.size() > 20) {
                        // Each branch opens a replace group with its own key so the composer keeps
                        // their slots apart. The else branch opens an empty group so the shared
                        // endReplaceGroup below always has a partner.
                        composer.startReplaceGroup(1577028060);
                        int shownCount = 20;

                        String moreLabel = ResourceKt.stringResource(R.string.more_contracts, new Object[]{contracts.size() - shownCount}, composer);

                        // Typography and the colour scheme are read from their composition locals,
                        // each inside its own trace start and end pair.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }

                        CompositionLocal localTypography = LocalTypography.LOCAL;
                        Typography typography = (Typography) composer.consume(localTypography);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                        // The label is drawn in the bodySmall style with the scheme's
                        // onSurfaceVariant colour.
                        TextStyle captionStyle = typography.bodySmall;

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }

                        CompositionLocal localColorScheme = LocalColorScheme.LOCAL;
                        ColorScheme colorScheme = (ColorScheme) composer.consume(localColorScheme);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                        long subtleColor = colorScheme.onSurfaceVariant;

                        Modifier moreModifier = Paddings.paddingWithDefaults(companion, 0.0F, 6, 0.0F, 0.0F, 13);

                        MaterialText.text(moreLabel, moreModifier, subtleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65528);
                    } else {
                        composer.startReplaceGroup(1548917818);
                    }

                    // Closes whichever replace group the if or the else branch opened.
                    composer.endReplaceGroup();
                    // Ends the card column; it has to come after every child has been emitted.
                    composer.endNode();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Builds the same padded column as case 0, but its children are one text per report
            // line.
            case 1: {
                ColumnScope cardScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1741629331, changed, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous> (CounterpartiesScreen.kt:277)");
                    }

                    float padding = 12;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = Paddings.padding(companion, padding);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);

                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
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
                    Updater.set_impl_2(updater, measurePolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(updater, localMap, NodeSetters.SetResolvedCompositionLocals);

                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        Updater.setKeyHash(keyHash, updater, keyHash, setKeyHash);
                    }

                    Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier);

                    // reportLines is cast to ArrayList, so another List type there throws
                    // ClassCastException. An empty list leaves the column without children.
                    composer.startReplaceGroup(642861247);
                    for (String line : (ArrayList<String>) this.counterparty.reportLines) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }

                        Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                        // Every line uses the bodyMedium style; the typography is read again for
                        // each line.
                        TextStyle style = typography.bodyMedium;
                        MaterialText.text(line, Paddings.paddingWithDefaults(companion, 0.0F, 4, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532);
                    }
                    composer.endReplaceGroup();
                    // Closes the card column after the last line.
                    composer.endNode();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Risk-flag card: each flag gets a full-width entry column made of a header row with
            // icon, title and value, then a detail row only if the flag is triggered, followed by
            // a divider.
            case 2: {
                ColumnScope cardScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Start alignment is taken once because the outer column, each entry column and
                // each title column all use it.
                androidx.compose.ui.Alignment.Horizontal start = Alignment.Start;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-989654361, changed, -1, "io.delta.banwatch.ui.screens.RiskFlagsTab.<anonymous> (CounterpartiesScreen.kt:595)");
                    }

                    float padding = 12;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = Paddings.padding(companion, padding);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 0);

                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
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
                    Updater.set_impl_2(updater, measurePolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(updater, localMap, NodeSetters.SetResolvedCompositionLocals);

                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        Updater.setKeyHash(keyHash, updater, keyHash, setKeyHash);
                    }

                    Updater.set_impl_2(updater, materialized, NodeSetters.SetModifier);

                    composer.startReplaceGroup(-1626232765);
                    // riskFlags must be an ArrayList; the flags are drawn in list order.
                    for (RiskFlag flag : (ArrayList<RiskFlag>) this.counterparty.riskFlags) {
                        RiskLevel level = flag.level;
                        boolean triggered = flag.triggered;
                        // The level's colorValue becomes the colour shared by the icon, the
                        // triggered value, the points text and the badge tint.
                        long levelColor = ColorValues.fromArgb(level.colorValue);
                        int ordinal = flag.level.ordinal();
                        String icon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // "!" is assigned first and kept for ordinals 2 and 3; ordinal 4
                                // overwrites it with "!!".
                                icon = "!";
                                if (ordinal != 2 && ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new UnexpectedBranchException();
                                    }
                                    icon = "!!";
                                }
                            } else {
                                icon = "\u2713";
                            }
                        } else {
                            icon = "\u25a0";
                        }

                        // Outer column of one flag entry
                        Modifier entryModifier = Paddings.paddingWithDefaults(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 5, 1);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.Top;
                        // Each flag entry is its own column node nested in the card column; its
                        // endNode is the one just before the divider.
                        MeasurePolicy entryPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int entryKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap entryLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier entryMaterialized = ComposedModifierKt.materializeModifier(composer, entryModifier);
                        ComposeUiNode.Companion.getClass();
                        // The same Constructor factory and the setters captured below are reused
                        // for every node nested inside this entry.
                        LayoutNodeFactory nodeConstructor = NodeSetters.Constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }

                        Composer entryUpdater = Updater.constructor_impl(composer);
                        NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                        Updater.set_impl_2(entryUpdater, entryPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.SetResolvedCompositionLocals;
                        Updater.set_impl_2(entryUpdater, entryLocalMap, setLocalMap);
                        NodeSetter setEntryKeyHash = NodeSetters.SetCompositeKeyHash;
                        if (entryUpdater.getInserting()
                                || !Intrinsics.areEqual(entryUpdater.rememberedValue(), entryKeyHash)) {
                            Updater.setKeyHash(entryKeyHash, entryUpdater, entryKeyHash, setEntryKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SetModifier;
                        Updater.set_impl_2(entryUpdater, entryMaterialized, setModifier);

                        // Header row: icon, title column, value column
                        androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = Arrangement.Start;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }

                        // setPolicyAndLocals takes the measure policy and the locals together with
                        // their setters in one call. The key hash and the modifier are still
                        // applied after it.
                        Composer rowUpdater = Updater.setPolicyAndLocals(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                        if (rowUpdater.getInserting()
                                || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setEntryKeyHash);
                        }
                        Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier);

                        TextStyle iconStyle = AppTheme.typography(composer).labelMedium;
                        // The icon sits in a slot of fixed width 18 followed by a gap of 6, so
                        // every title starts at the same offset whatever the icon is.
                        MaterialText.text(icon, Sizes.width(companion, 18), levelColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, iconStyle, composer, 48, 0, 65528);
                        float gap = 6;
                        SpacerKt.Spacer(Sizes.width(companion, gap), composer, 6);
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        // The title column takes the row's remaining width through weight, which
                        // pushes the value column to the end.
                        Modifier weighted = RowScopeImpl.weight(rowScope, companion);

                        MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }

                        Composer titleUpdater = Updater.setPolicyAndLocals(composer, titlePolicy, setMeasurePolicy, titleLocalMap, setLocalMap);
                        if (titleUpdater.getInserting()
                                || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                            Updater.setKeyHash(titleKeyHash, titleUpdater, titleKeyHash, setEntryKeyHash);
                        }
                        Updater.set_impl_2(titleUpdater, titleMaterialized, setModifier);

                        String title = flag.title;
                        TextStyle titleStyle = AppTheme.typography(composer).labelMedium;
                        // The title is drawn in labelMedium with ChainColors.textColor. The
                        // threshold below is prefixed with "Threshold: " and drawn in bodySmall
                        // with the scheme's onSurfaceVariant colour.
                        MaterialText.text(title, null, ChainColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0,
                                65530);
                        String thresholdText = "Threshold: ".concat(flag.threshold);
                        TextStyle thresholdStyle = AppTheme.typography(composer).bodySmall;
                        MaterialText.text(thresholdText, null, AppTheme.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, thresholdStyle,
                                composer, 0, 0, 65530);
                        // Closes the title column; the value column that follows is its sibling
                        // within the header row.
                        composer.endNode();

                        // The value column aligns its texts to the end side.
                        MeasurePolicy valuePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.End, composer, 48);
                        int valueKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap valueLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier valueMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }

                        Composer valueUpdater = Updater.setPolicyAndLocals(composer, valuePolicy, setMeasurePolicy, valueLocalMap, setLocalMap);
                        if (valueUpdater.getInserting()
                                || !Intrinsics.areEqual(valueUpdater.rememberedValue(), valueKeyHash)) {
                            Updater.setKeyHash(valueKeyHash, valueUpdater, valueKeyHash, setEntryKeyHash);
                        }
                        Updater.set_impl_2(valueUpdater, valueMaterialized, setModifier);

                        String value = flag.value;
                        TextStyle valueStyle = AppTheme.typography(composer).bodySmall;
                        // The value is drawn in the level colour only when the flag is triggered;
                        // otherwise it uses ChainColors.mutedColor.
                        MaterialText.text(value, null, triggered ? levelColor : ChainColors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                                0, 0, 65530);
                        // Only triggered flags get a points line, built by StringHelpers.wrap from
                        // "+", the points and " pts". Each of the two branches opens a replace
                        // group with its own key.
                        if (triggered) {
                            composer.startReplaceGroup(1842620347);
                            MaterialText.text(StringHelpers.wrap("+", flag.points, " pts"), null, levelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    AppTheme.typography(composer).bodySmall, composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceGroup(1809125188);
                        }
                        composer.endReplaceGroup();
                        // These two calls close the value column and then the header row. Dropping
                        // or swapping one would nest the detail row inside the wrong node.
                        composer.endNode();
                        composer.endNode();

                        // A triggered flag gets a spacer of height 3 and a detail row. The same
                        // value 3 is also the badge's corner radius.
                        if (triggered) {
                            composer.startReplaceGroup(-1441438276);
                            float cornerRadius = 3;
                            SpacerKt.Spacer(Sizes.height(companion, cornerRadius), composer, 6);

                            // Detail row: points badge and explanation
                            MeasurePolicy detailPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                            int detailKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap detailLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier detailMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }

                            Composer detailUpdater = Updater.setPolicyAndLocals(composer, detailPolicy, setMeasurePolicy, detailLocalMap, setLocalMap);
                            if (detailUpdater.getInserting()
                                    || !Intrinsics.areEqual(detailUpdater.rememberedValue(), detailKeyHash)) {
                                Updater.setKeyHash(detailKeyHash, detailUpdater, detailKeyHash, setEntryKeyHash);
                            }
                            Updater.set_impl_2(detailUpdater, detailMaterialized, setModifier);

                            // The 24-wide spacer equals the icon width 18 plus the gap 6, so the
                            // badge starts under the title column.
                            SpacerKt.Spacer(Sizes.width(companion, 24), composer, 6);
                            // The badge background is levelColor passed to ColorAlpha.withAlpha
                            // with 0.15. Its content comes from FlagBadgeContent, remembered under
                            // a fixed key.
                            long badgeColor = ColorAlpha.withAlpha(0.15F, levelColor);
                            Surfaces.surface(null, CornerShapes.rounded(cornerRadius), badgeColor, 0L, 0.0F, 0.0F,
                                    ComposableLambdaKt.rememberComposableLambda(-1490839257, true,
                                    new FlagBadgeContent(flag, 0, levelColor), composer, 54), composer, 12582912, 121);
                            SpacerKt.Spacer(Sizes.width(companion, gap), composer, 6);
                            String explanation = flag.explanation;
                            TextStyle explanationStyle = AppTheme.typography(composer).bodySmall;
                            long muted = ChainColors.mutedColor;
                            // The explanation fills the rest of the detail row through weight and
                            // is drawn in the muted colour.
                            MaterialText.text(explanation, RowScopeImpl.weight(rowScope, companion), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, explanationStyle, composer,
                                    384, 0, 65528);
                            // Closes the detail row.
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1475210699);
                        }
                        // Closes the triggered or empty replace group before the entry column
                        // ends.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // A divider of thickness 0.5 follows every entry, the last one included.
                        Dividers.horizontalDivider(null, 0.5F, ChainColors.dividerColor, composer, 432, 1);
                    }
                    composer.endReplaceGroup();
                    // Closes the card's outer column after all flags have been drawn.
                    composer.endNode();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Graph card: no column node is emitted here; the whole report goes to
            // GraphView.counterpartyGraph.
            default: {
                ColumnScope cardScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");

                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1531811784, changed, -1, "io.delta.banwatch.ui.screens.GraphTab.<anonymous> (CounterpartiesScreen.kt:660)");
                    }

                    CounterpartyReport report = this.counterparty;
                    List nodes = report.graphNodes;
                    // Graph height grows with the number of nodes
                    float height = nodes.size() <= 2 ? 320 : nodes.size() <= 4 ? 380 : nodes.size() <= 6 ? 440 : 520;
                    // The graph fills the full width at that height, with padding 8.
                    GraphView.counterpartyGraph(report,
                            Paddings.padding(Sizes.height(Sizes.fillMaxWidth(Modifier.Companion,
                            1.0F), height), 8), composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
