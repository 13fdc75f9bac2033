package app.support;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import io.delta.banwatch.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Several three-argument composable content blocks
 * sharing one class; {@link #caseId} selects the body and {@link #captured} holds its capture.
 */
public final class ComposeLambda implements LambdaFunction {
    /**
     * Set once at construction; it alone decides which body invoke runs.
     */
    public final int caseId;
    public final Object captured;

    /**
     * caseId picks the body, and captured must match that body's type. Every case casts it without
     * a check, so a mismatch only surfaces as a ClassCastException when invoke runs.
     */
    public ComposeLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments are cast without checks as well. Every case expects a scope, a Composer
        // and an Integer change mask.
        switch (caseId) {
            case 0: {
                NavHostState navHostState = (NavHostState) captured;
                PaddingValues paddingValues = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // The low bits of the changed mask describe the padding argument. When the bits
                // under 6 are 0 its state is unknown, so the composer is asked and 4 (changed) or
                // 2 (same) is merged in. For example, 0 becomes 2 if the padding equals the last
                // value, otherwise 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValues) ? 4 : 2;
                }
                // Skipping needs the masked bits (19) to equal 18: the padding reported as
                // unchanged (2), plus 16, with the low bit clear, and the composer must permit
                // skipping. For example, 18 may skip, while 19 or 20 always runs the body.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing runs only while a trace is in progress, and each start is paired
                    // with the traceEventEnd at the end of this branch. The skip path emits
                    // neither.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1706589440, intValue, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous> (BanWatchNav.kt:98)");
                    }
                    // The scaffold padding is applied to the nav host's modifier, so navigation
                    // content is laid out inside it.
                    Modifier paddedModifier = Paddings.padding(ModifierCompanion.INSTANCE, paddingValues);
                    boolean changedInstance = composer.changedInstance(navHostState);
                    Object rememberedAction = composer.rememberedValue();
                    // The navigate action is rebuilt only when a different navHostState instance
                    // arrives, or when the slot is empty on first composition. Otherwise the
                    // remembered instance is reused, so navHost receives the same action across
                    // recompositions.
                    if (changedInstance || rememberedAction == Composer.Companion.getEmpty()) {
                        rememberedAction = new NavigateAction(navHostState, 2);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    AppTheme.navHost(navHostState, paddedModifier, null, null, null, null, null, (OneArgFunction) rememberedAction, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SummaryData summaryData = (SummaryData) captured;
                ColumnScope cardScope = (ColumnScope) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Card content never reads its scope, so only mask 17 is checked. A value of 16
                // permits skipping when the composer allows it, and 17 always runs the body.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(11957578, intValue2, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous>.<anonymous> (CounterpartiesScreen.kt:461)");
                    }
                    // Ten units of padding surround the whole card content. The spacing value of 4
                    // is reused for the badge corner radius and for the gaps.
                    float padding = 10;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = Paddings.padding(modifierCompanion, padding);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer2, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierKt.materialize(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    // Emitting a layout node requires an applier. Without one the call fails
                    // immediately rather than emitting into nothing.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the column node, which the second endNode below closes. Nodes must
                    // close in reverse order of opening, or the composer's group structure no
                    // longer matches.
                    composer2.startReusableNode();
                    // A fresh node is created only while inserting new content. On recomposition
                    // the node already at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(layoutNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer2);
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    // Column properties are applied in a fixed order: measure policy, composition
                    // locals, composite key hash, then modifier.
                    Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SetResolvedCompositionLocals;
                    Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only on insert or when it differs from the value
                    // remembered for this node, so an unchanged hash is not set again on every
                    // recomposition.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Updater.setKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    Updater.set_impl_2(columnUpdater, columnModifier, setModifier);
                    AlignmentValue verticalAlignment = Alignment.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer2, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierKt.materialize(composer2, modifierCompanion);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the row nested inside the column. The first endNode below closes it,
                    // so everything in between belongs to the badge row.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(layoutNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Applies the row's measure policy and composition locals in the same order as
                    // for the column.
                    Composer rowUpdater = StringBuilderUtils.setUpNode(composer2, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
                    // The badge background uses the color at 18% alpha.
                    long badgeColor = IconColors.withAlpha(0.18f, ChainColors.DANGER);
                    float spacing = 4;
                    DividerKt.surface(null, DpValues.roundedShape(spacing), badgeColor, 0L, 0.0f, 0.0f, BadgeContents.MATCH_BADGE, composer2, 12583296, 121);
                    // The weighted spacer takes the remaining row width, pushing the text that
                    // follows to the end of the row.
                    ResourceKt.spacer(ButtonScope.weight(ButtonScope.INSTANCE, modifierCompanion), composer2, 0);
                    String matchText = ResourceKt.formattedString(R.string.match_type, new Object[]{summaryData.matchType}, composer2);
                    TextStyle badgeStyle = AppTheme.typography(composer2).labelSmall;
                    long mutedColor = AppTheme.colorScheme(composer2).mutedText;
                    MaterialText.text(matchText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer2, 0, 0, 65530);
                    // Closes the row, so the elements after this are stacked vertically in the
                    // column instead.
                    composer2.endNode();
                    ResourceKt.spacer(Sizes.height(modifierCompanion, spacing), composer2, 6);
                    String poisonerLabel = ResourceKt.string(composer2, R.string.poisoner_label);
                    TextStyle poisonerStyle = AppTheme.typography(composer2).labelSmall;
                    MaterialText.text(poisonerLabel, null, AppTheme.colorScheme(composer2).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, poisonerStyle, composer2, 0, 0, 65530);
                    WebSocketListener.show(summaryData.poisoner, null, composer2, 0, 2);
                    String mimicsLabel = ResourceKt.string(composer2, R.string.mimics_label);
                    TextStyle mimicsStyle = AppTheme.typography(composer2).labelSmall;
                    MaterialText.text(mimicsLabel, null, AppTheme.colorScheme(composer2).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, mimicsStyle, composer2, 0, 0, 65530);
                    WebSocketListener.show(summaryData.mimics, null, composer2, 0, 2);
                    Number dust = summaryData.dust;
                    // The dust text sits in its own replace group with a fixed key, and must stay
                    // paired with the endReplaceGroup below.
                    composer2.startReplaceGroup(-1469494358);
                    // Formats to two decimals in the default locale: a dust of 3.456 shows "Dust:
                    // $3.46", and 0 shows "Dust: $0.00". A null dust throws before the text is
                    // drawn.
                    String dustText = "Dust: $" + String.format("%.2f", Arrays.copyOf(new Object[]{dust.doubleValue()}, 1));
                    TextStyle dustStyle = AppTheme.typography(composer2).labelSmall;
                    MaterialText.text(dustText, null, AppTheme.colorScheme(composer2).mutedText, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, dustStyle, composer2, 0, 0, 65466);
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                InflowData inflowData = (InflowData) captured;
                ColumnScope cardScope2 = (ColumnScope) p0;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1062169049, intValue3, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous>.<anonymous> (CounterpartiesScreen.kt:318)");
                    }
                    float padding = 10;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = Paddings.padding(modifierCompanion, padding);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer3, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap columnLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierKt.materialize(composer3, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(layoutNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer3);
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SetResolvedCompositionLocals;
                    Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Updater.setKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    Updater.set_impl_2(columnUpdater, columnModifier, setModifier);
                    AlignmentValue verticalAlignment = Alignment.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer3, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap rowLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierKt.materialize(composer3, modifierCompanion);
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(layoutNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer rowUpdater = StringBuilderUtils.setUpNode(composer3, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
                    long badgeColor = IconColors.withAlpha(0.18f, Refs.color(4289222135L));
                    float spacing = 4;
                    DividerKt.surface(null, DpValues.roundedShape(spacing), badgeColor, 0L, 0.0f, 0.0f, BadgeContents.INFLOW_BADGE, composer3, 12583296, 121);
                    // Each branch opens a replace group with its own key, so the composer treats
                    // the badge and its absence as different content. The shared endReplaceGroup
                    // after the if/else closes whichever group was opened.
                    if (inflowData.highRisk) {
                        composer3.startReplaceGroup(-556373554);
                        // The spacer sits inside the branch, so a missing badge leaves no gap.
                        ResourceKt.spacer(Sizes.width(modifierCompanion, spacing), composer3, 6);
                        long highRiskColor = IconColors.withAlpha(0.18f, ChainColors.DANGER);
                        DividerKt.surface(null, DpValues.roundedShape(spacing), highRiskColor, 0L, 0.0f, 0.0f, BadgeContents.INFLOW_HIGH_RISK, composer3, 12583296, 121);
                    } else {
                        composer3.startReplaceGroup(-572885983);
                    }
                    composer3.endReplaceGroup();
                    // Follows the same pattern as the high-risk badge, except each branch closes
                    // its own group. Either way exactly one start and one end run.
                    if (inflowData.elevatedRisk) {
                        composer3.startReplaceGroup(-555768589);
                        ResourceKt.spacer(Sizes.width(modifierCompanion, spacing), composer3, 6);
                        long elevatedRiskColor = IconColors.withAlpha(0.18f, ChainColors.WARNING);
                        DividerKt.surface(null, DpValues.roundedShape(spacing), elevatedRiskColor, 0L, 0.0f, 0.0f, BadgeContents.INFLOW_ELEVATED_RISK, composer3, 12583296, 121);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-572885983);
                        composer3.endReplaceGroup();
                    }
                    ResourceKt.spacer(ButtonScope.weight(ButtonScope.INSTANCE, modifierCompanion), composer3, 0);
                    // The share is scaled to a percent and truncated, not rounded: 0.257 becomes
                    // 25, and 0.999 becomes 99.
                    String shareText = ResourceKt.formattedString(R.string.percent_of_inflow, new Object[]{Integer.valueOf((int) (inflowData.inflowShare * 100))}, composer3);
                    TextStyle badgeStyle = AppTheme.typography(composer3).labelSmall;
                    long mutedColor = AppTheme.colorScheme(composer3).mutedText;
                    MaterialText.text(shareText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer3, 0, 0, 65530);
                    // The row closes before the address and volume text, so both stack beneath the
                    // badge row.
                    composer3.endNode();
                    ResourceKt.spacer(Sizes.height(modifierCompanion, spacing), composer3, 6);
                    WebSocketListener.show(inflowData.address, null, composer3, 0, 2);
                    // "%,.0f" rounds to whole units and groups thousands by the default locale.
                    // For example, 12345.6 with 3 transactions reads "$12,346 across 3 tx(s)".
                    String volumeText = "$" + String.format("%,.0f", Arrays.copyOf(new Object[]{inflowData.amount}, 1)) + " across " + inflowData.txCount + " tx(s)";
                    TextStyle bodyStyle = AppTheme.typography(composer3).bodySmall;
                    MaterialText.text(volumeText, null, 0L, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer3, 0, 0, 65470);
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ActivityData activityData = (ActivityData) captured;
                ColumnScope cardScope3 = (ColumnScope) p0;
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$Card");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1827118770, intValue4, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous>.<anonymous> (CounterpartiesScreen.kt:366)");
                    }
                    float padding = 10;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = Paddings.padding(modifierCompanion, padding);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer4, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
                    CompositionLocalMap columnLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierKt.materialize(composer4, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(layoutNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer4);
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SetResolvedCompositionLocals;
                    Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Updater.setKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    Updater.set_impl_2(columnUpdater, columnModifier, setModifier);
                    AlignmentValue verticalAlignment = Alignment.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer4, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
                    CompositionLocalMap rowLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierKt.materialize(composer4, modifierCompanion);
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(layoutNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Composer rowUpdater = StringBuilderUtils.setUpNode(composer4, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
                    long badgeColor = IconColors.withAlpha(0.18f, Refs.color(4282090230L));
                    float spacing = 4;
                    DividerKt.surface(null, DpValues.roundedShape(spacing), badgeColor, 0L, 0.0f, 0.0f, BadgeContents.ACTIVITY_BADGE, composer4, 12583296, 121);
                    // Unlike the inflow card, exactly one risk badge is always shown. High risk
                    // uses the danger tint; any other value shows the low-risk badge in the safe
                    // tint.
                    if (activityData.highRisk) {
                        composer4.startReplaceGroup(-1506427854);
                        ResourceKt.spacer(Sizes.width(modifierCompanion, spacing), composer4, 6);
                        long highRiskColor = IconColors.withAlpha(0.18f, ChainColors.DANGER);
                        DividerKt.surface(null, DpValues.roundedShape(spacing), highRiskColor, 0L, 0.0f, 0.0f, BadgeContents.ACTIVITY_HIGH_RISK, composer4, 12583296, 121);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1505885571);
                        ResourceKt.spacer(Sizes.width(modifierCompanion, spacing), composer4, 6);
                        long lowRiskColor = IconColors.withAlpha(0.18f, ChainColors.SAFE);
                        DividerKt.surface(null, DpValues.roundedShape(spacing), lowRiskColor, 0L, 0.0f, 0.0f, BadgeContents.ACTIVITY_LOW_RISK, composer4, 12583296, 121);
                        composer4.endReplaceGroup();
                    }
                    ResourceKt.spacer(ButtonScope.weight(ButtonScope.INSTANCE, modifierCompanion), composer4, 0);
                    String shareText = ResourceKt.formattedString(R.string.activity_share, new Object[]{Integer.valueOf((int) (activityData.share * 100))}, composer4);
                    TextStyle badgeStyle = AppTheme.typography(composer4).labelSmall;
                    long mutedColor = AppTheme.colorScheme(composer4).mutedText;
                    MaterialText.text(shareText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer4, 0, 0, 65530);
                    composer4.endNode();
                    ResourceKt.spacer(Sizes.height(modifierCompanion, spacing), composer4, 6);
                    WebSocketListener.show(activityData.address, null, composer4, 0, 2);
                    String volumeText = "$" + String.format("%,.0f", Arrays.copyOf(new Object[]{activityData.amount}, 1)) + " across " + activityData.txCount + " tx(s)";
                    TextStyle bodyStyle = AppTheme.typography(composer4).bodySmall;
                    MaterialText.text(volumeText, null, 0L, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 65470);
                    composer4.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TransactionData transactionData = (TransactionData) captured;
                ColumnScope cardScope4 = (ColumnScope) p0;
                Composer composer5 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$Card");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-913249340, intValue5, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous>.<anonymous> (CounterpartiesScreen.kt:414)");
                    }
                    float padding = 10;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = Paddings.padding(modifierCompanion, padding);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer5, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer5, 0);
                    CompositionLocalMap columnLocalMap = composer5.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierKt.materialize(composer5, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(layoutNodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer5);
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SetResolvedCompositionLocals;
                    Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Updater.setKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    Updater.set_impl_2(columnUpdater, columnModifier, setModifier);
                    AlignmentValue verticalAlignment = Alignment.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer5, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer5, 0);
                    CompositionLocalMap rowLocalMap = composer5.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierKt.materialize(composer5, modifierCompanion);
                    if (composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(layoutNodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    Composer rowUpdater = StringBuilderUtils.setUpNode(composer5, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
                    long badgeColor = IconColors.withAlpha(0.18f, ChainColors.WARNING);
                    float spacing = 4;
                    DividerKt.surface(null, DpValues.roundedShape(spacing), badgeColor, 0L, 0.0f, 0.0f, BadgeContents.TRANSACTION_BADGE, composer5, 12583296, 121);
                    if (transactionData.highRisk) {
                        composer5.startReplaceGroup(1175553916);
                        ResourceKt.spacer(Sizes.width(modifierCompanion, spacing), composer5, 6);
                        long highRiskColor = IconColors.withAlpha(0.18f, ChainColors.DANGER);
                        DividerKt.surface(null, DpValues.roundedShape(spacing), highRiskColor, 0L, 0.0f, 0.0f, BadgeContents.TRANSACTION_HIGH_RISK, composer5, 12583296, 121);
                    } else {
                        composer5.startReplaceGroup(1152915608);
                    }
                    composer5.endReplaceGroup();
                    ResourceKt.spacer(ButtonScope.weight(ButtonScope.INSTANCE, modifierCompanion), composer5, 0);
                    // Uses the same rounding and grouping as the other cards, separated by a
                    // bullet. For example, 1500.4 with 2 transactions reads "$1,500 • 2 tx(s)".
                    String volumeText = "$" + String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(transactionData.amount)}, 1)) + " \u2022 " + transactionData.txCount + " tx(s)";
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Typography and the color scheme are read directly from their composition
                    // locals. Each read is wrapped in its own trace section, which must stay
                    // balanced with its traceEventEnd.
                    Typography typography = (Typography) composer5.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle badgeStyle = typography.labelSmall;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer5.consume(LocalColorScheme.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(volumeText, null, colorScheme.mutedText, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer5, 0, 0, 65466);
                    // The row closes before the address, which is shown alone beneath the badge
                    // row.
                    composer5.endNode();
                    ResourceKt.spacer(Sizes.height(modifierCompanion, spacing), composer5, 6);
                    WebSocketListener.show(transactionData.address, null, composer5, 0, 2);
                    composer5.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                State state = (State) captured;
                RowScope buttonScope = (RowScope) p0;
                Composer composer6 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(15291172, intValue6, -1, "io.delta.banwatch.ui.screens.LicenseActivationScreen.<anonymous>.<anonymous>.<anonymous> (LicenseActivationScreen.kt:116)");
                    }
                    // Reading the state here subscribes this content to it, so the label changes
                    // when the license state changes. Only LicenseActivating shows the connecting
                    // text; every other state shows the activate label.
                    MaterialText.text((LicenseState) state.getValue() instanceof LicenseActivating ? ComposeHelpers.stringResourceInGroup(composer6, 1809917295, R.string.connecting_license, composer6) : ComposeHelpers.stringResourceInGroup(composer6, 1809918853, R.string.activate, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                DatePickerState datePickerState = (DatePickerState) captured;
                ColumnScope cardScope5 = (ColumnScope) p0;
                Composer composer7 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(cardScope5, "$this$DatePickerDialog");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1775472064, intValue7, -1, "io.delta.banwatch.ui.screens.PreBanLogTab.<anonymous>.<anonymous> (LogScreen.kt:108)");
                    }
                    DatePickers.datePicker(datePickerState, null, null, null, null, false, null, composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                WatchlistItem watchlistItem = (WatchlistItem) captured;
                LazyItemScope itemScope = (LazyItemScope) p0;
                Composer composer8 = (Composer) p1;
                int intValue8 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-240905653, intValue8, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchlistScreen.kt:160)");
                    }
                    TypeEquality.watchlistRow(watchlistItem, composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
