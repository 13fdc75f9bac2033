/*
 * Holds several composable content blocks behind one three-argument function type. Each block
 * takes a layout or list scope, a Composer and an Integer change mask, and returns Unit. The
 * constructor fixes which block runs and the single object it reads: the state handed to navHost,
 * one of four report records, a State holding a LicenseState, a DatePickerState or a
 * WatchlistItem. The four report blocks each build a padded column node. The column holds a row of
 * tinted badges with a caption pushed to the row's end, followed by address and amount lines, and
 * nodes are opened and closed on the Composer in strict nested order. Every block first tests the
 * change mask so it can skip its body when the composer allows it, and brackets its work with
 * trace start and end calls only while tracing is active.
 */
package app.support;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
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
     * Chooses the body in invoke. Values 0 and 2 through 7 each have their own case, and any other
     * value, including 1 and negatives, falls to the default watchlist case.
     */
    public final int caseId;
    /**
     * The one object the chosen body reads. Invoke casts it to the type its case expects, so if it
     * does not match caseId the first call fails with a ClassCastException rather than this
     * constructor.
     */
    public final Object captured;

    /**
     * Arguments come in the opposite order to the fields: the captured object first, then the case
     * number. Nothing is checked here, so a wrong pairing surfaces only when invoke runs.
     */
    public ComposeLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Called by the composition with a scope, the Composer and the change mask. Every case returns
     * Unit.INSTANCE, whether it ran its body or skipped it.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments are cast without checks as well. Every case expects a scope, a Composer
        // and an Integer change mask.
        switch (caseId) {
            // Content block for a padding lambda: it insets the navigation host by the padding it
            // receives and hands it a callback that is remembered across recompositions.
            case 0: {
                NavHostState navHostState = (NavHostState) captured;
                PaddingValues paddingValues = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Throws before any composer work if the padding argument is null, naming it
                // "padding" in the message.
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // If the caller left the padding's bits (2 and 4) unset, the composer is asked
                // whether the padding differs from last time. Bit 4 is then recorded for changed
                // and bit 2 for the same, so the skip test below can rely on it.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(paddingValues) ? 4 : 2;
                }
                // Skips only when bit 0 is clear and bits 2 and 16 are set. For example, a caller
                // mask of 16 with unchanged padding becomes 18, and 18 & 19 equals 18, so the body
                // is skipped if the composer is skipping. Changed padding gives 20, and 20 & 19 is
                // 16, so the body runs.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are only emitted while a trace is in progress, and each start
                    // here is paired with the end after the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1706589440, changed, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous> (BanWatchNav.kt:98)");
                    }
                    Modifier paddedModifier = Paddings.padding(Modifier.Companion, paddingValues);
                    // The remembered callback is rebuilt only when the captured state is a
                    // different instance or nothing has been stored yet. Otherwise the same object
                    // is passed on each recomposition, so navHost sees a stable argument.
                    boolean changedInstance = composer.changedInstance(navHostState);
                    Object rememberedAction = composer.rememberedValue();
                    // On the first composition rememberedValue returns the Empty marker, so a new
                    // NavigateAction is created and stored. Later passes with the same state
                    // instance reuse it.
                    if (changedInstance || rememberedAction == Composer.Companion.getEmpty()) {
                        rememberedAction = new NavigateAction(navHostState, 2);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // The remembered action is the only callback supplied. The remaining options
                    // are passed as null, and both trailing masks are zero.
                    AppTheme.navHost(navHostState, paddedModifier, null, null, null, null, null, (OneArgFunction) rememberedAction, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Card content for a summary record. A padded column holds a badge row with the
                // match type, then labeled poisoner and mimics lines, then a dust amount.
                SummaryData summaryData = (SummaryData) captured;
                ColumnScope cardScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Throws if the Card scope is null, even though the body never uses it.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Only bits 0 and 16 are tested. A mask of 16 lets a skipping composer skip, while
                // 17 or 0 makes 17 & changed differ from 16, so the body always runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(11957578, changed, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous>.<anonymous> (CounterpartiesScreen.kt:461)");
                    }
                    float padding = 10;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The whole card content sits inside this 10-unit padding; the inner row gets
                    // no padding of its own.
                    Modifier paddedModifier = Paddings.padding(modifierCompanion, padding);
                    // The column stacks children from the top and aligns them to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    // The key hash, the current composition locals and the materialized modifier
                    // are read before the node is started, so they describe this position in the
                    // composition.
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    // A missing applier is reported before any node is started, so no half-opened
                    // node is left behind.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the column node. It must be closed by the last endNode in this case,
                    // after the row's endNode, or the composer's node stack goes out of step.
                    composer.startReusableNode();
                    // A new layout node is created only on the first composition at this position.
                    // On later passes the existing node is reused and only its properties are
                    // updated below.
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The updater applies each value through its setter to the node just created
                    // or reused.
                    Composer columnUpdater = Updater.constructor_impl(composer);
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SetResolvedCompositionLocals;
                    Updater.set_impl_2(columnUpdater, columnLocalMap, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written when the node is new or when the value stored for it
                    // differs from the current hash. Otherwise the write is skipped.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Updater.setKeyHash(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    Updater.set_impl_2(columnUpdater, columnModifier, setModifier);
                    // The row centers its children vertically and lays them out from the start
                    // edge.
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    // The row uses the bare modifier, so it adds no padding beyond the column's.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the row node nested inside the column. The first endNode below closes
                    // it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Bundles the row's measure policy and locals with their setters in one call,
                    // and returns the updater used for the key hash and modifier that follow.
                    Composer rowUpdater = Updater.setPolicyAndLocals(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
                    // The badge background is the danger color at 18 percent alpha.
                    long badgeColor = IconColors.withAlpha(0.18f, ChainColors.DANGER);
                    float spacing = 4;
                    // The badge is a surface with corners rounded by 4 and fixed badge content.
                    // The row's children go in this order: badge, weighted spacer, caption.
                    Surfaces.surface(null, CornerShapes.rounded(spacing), badgeColor, 0L, 0.0f, 0.0f, BadgeContents.MATCH_BADGE, composer, 12583296, 121);
                    // The weighted spacer takes up the row's free width, which pushes the
                    // match-type caption to the row's end.
                    SpacerKt.Spacer(ButtonScope.weight(ButtonScope.INSTANCE, modifierCompanion), composer, 0);
                    // Fills the match_type string resource with the record's matchType as its one
                    // format argument.
                    String matchText = ResourceKt.stringResource(R.string.match_type, new Object[]{summaryData.matchType}, composer);
                    TextStyle badgeStyle = AppTheme.typography(composer).labelSmall;
                    long mutedColor = AppTheme.colorScheme(composer).onSurfaceVariant;
                    MaterialText.text(matchText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 65530);
                    // Closes the row node, so everything after this is laid out as further
                    // children of the column.
                    composer.endNode();
                    // Adds 4 units of vertical gap between the badge row and the labeled lines.
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, spacing), composer, 6);
                    String poisonerLabel = ResourceKt.stringResource(composer, R.string.poisoner_label);
                    TextStyle poisonerStyle = AppTheme.typography(composer).labelSmall;
                    MaterialText.text(poisonerLabel, null, AppTheme.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, poisonerStyle, composer, 0, 0, 65530);
                    // The poisoner value is passed straight through, with no other arguments
                    // besides the composer.
                    WebSocketListener.show(summaryData.poisoner, null, composer, 0, 2);
                    String mimicsLabel = ResourceKt.stringResource(composer, R.string.mimics_label);
                    TextStyle mimicsStyle = AppTheme.typography(composer).labelSmall;
                    MaterialText.text(mimicsLabel, null, AppTheme.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, mimicsStyle, composer, 0, 0, 65530);
                    WebSocketListener.show(summaryData.mimics, null, composer, 0, 2);
                    // The dust value is read through Number.doubleValue, so any numeric type
                    // works, but a null value throws when it is formatted.
                    Number dust = summaryData.dust;
                    // The dust text is composed inside its own replace group, which the
                    // endReplaceGroup below closes before the column ends.
                    composer.startReplaceGroup(-1469494358);
                    // Formats with two decimals in the default locale. For example, 3.456 becomes
                    // "Dust: $3.46" in a locale that uses a dot as the decimal separator.
                    String dustText = "Dust: $" + String.format("%.2f", Arrays.copyOf(new Object[]{dust.doubleValue()}, 1));
                    TextStyle dustStyle = AppTheme.typography(composer).labelSmall;
                    MaterialText.text(dustText, null, AppTheme.colorScheme(composer).onSurfaceVariant, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, dustStyle, composer, 0, 0, 65466);
                    composer.endReplaceGroup();
                    // Closes the column node opened first. The two endNode calls mirror the two
                    // startReusableNode calls in reverse order.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Card content for an inflow record. A badge row shows an inflow badge, optional
                // high and elevated risk badges and a share caption, followed by the address and a
                // volume line.
                InflowData inflowData = (InflowData) captured;
                ColumnScope cardScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Throws if the Card scope is null. The scope itself is not used.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // A mask of 16 allows skipping when the composer is skipping, while 17 or 0 always
                // runs the body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1062169049, changed, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous>.<anonymous> (CounterpartiesScreen.kt:318)");
                    }
                    float padding = 10;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = Paddings.padding(modifierCompanion, padding);
                    // The column is top-arranged and start-aligned, with the 10-unit padding
                    // applied as its modifier.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the column node. It is closed by the last endNode in this case.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Sets the column's measure policy, locals, key hash and modifier in that
                    // order through the updater.
                    Composer columnUpdater = Updater.constructor_impl(composer);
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
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the row node nested in the column. It is closed by the endNode after
                    // the share caption.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.setPolicyAndLocals(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
                    // The inflow badge uses a color built from a fixed ARGB value at 18 percent
                    // alpha.
                    long badgeColor = IconColors.withAlpha(0.18f, ColorValues.fromArgb(4289222135L));
                    float spacing = 4;
                    Surfaces.surface(null, CornerShapes.rounded(spacing), badgeColor, 0L, 0.0f, 0.0f, BadgeContents.INFLOW_BADGE, composer, 12583296, 121);
                    // Each branch opens a replace group under its own key, and the single
                    // endReplaceGroup after the if closes whichever was opened. The distinct keys
                    // keep the shown and hidden states apart when highRisk flips.
                    if (inflowData.highRisk) {
                        composer.startReplaceGroup(-556373554);
                        // A 4-unit horizontal gap separates the risk badge from the badge before
                        // it.
                        SpacerKt.Spacer(Sizes.width(modifierCompanion, spacing), composer, 6);
                        long highRiskColor = IconColors.withAlpha(0.18f, ChainColors.DANGER);
                        Surfaces.surface(null, CornerShapes.rounded(spacing), highRiskColor, 0L, 0.0f, 0.0f, BadgeContents.INFLOW_HIGH_RISK, composer, 12583296, 121);
                    } else {
                        composer.startReplaceGroup(-572885983);
                    }
                    composer.endReplaceGroup();
                    // The elevated-risk badge does not depend on highRisk: with both flags true,
                    // the row shows both risk badges after the inflow badge.
                    if (inflowData.elevatedRisk) {
                        composer.startReplaceGroup(-555768589);
                        SpacerKt.Spacer(Sizes.width(modifierCompanion, spacing), composer, 6);
                        long elevatedRiskColor = IconColors.withAlpha(0.18f, ChainColors.WARNING);
                        Surfaces.surface(null, CornerShapes.rounded(spacing), elevatedRiskColor, 0L, 0.0f, 0.0f, BadgeContents.INFLOW_ELEVATED_RISK, composer, 12583296, 121);
                        composer.endReplaceGroup();
                    } else {
                        // When the flag is false, an empty group is still opened and closed so the
                        // composer finds a group at this position on every pass.
                        composer.startReplaceGroup(-572885983);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(ButtonScope.weight(ButtonScope.INSTANCE, modifierCompanion), composer, 0);
                    // The share is multiplied by 100 and cast to int, which truncates toward zero.
                    // For example, 0.257 gives 25.7, shown as 25.
                    String shareText = ResourceKt.stringResource(R.string.percent_of_inflow, new Object[]{Integer.valueOf((int) (inflowData.inflowShare * 100))}, composer);
                    TextStyle badgeStyle = AppTheme.typography(composer).labelSmall;
                    long mutedColor = AppTheme.colorScheme(composer).onSurfaceVariant;
                    MaterialText.text(shareText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 65530);
                    // Closes the row. The address and volume lines below stack in the column.
                    composer.endNode();
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, spacing), composer, 6);
                    WebSocketListener.show(inflowData.address, null, composer, 0, 2);
                    // "%,.0f" rounds to whole units with grouping separators in the default
                    // locale. For example, an amount of 12345.6 with txCount 3 gives "$12,346
                    // across 3 tx(s)"; the amount must be a floating-point value for %f.
                    String volumeText = "$" + String.format("%,.0f", Arrays.copyOf(new Object[]{inflowData.amount}, 1)) + " across " + inflowData.txCount + " tx(s)";
                    TextStyle bodyStyle = AppTheme.typography(composer).bodySmall;
                    // No explicit color is passed here, unlike the muted captions, and the text is
                    // set in bodySmall.
                    MaterialText.text(volumeText, null, 0L, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65470);
                    // Closes the column node opened at the start of this case.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Card content for an activity record. It has the same layout as the inflow card,
                // but the risk badge row always shows exactly one of a high-risk or a low-risk
                // badge.
                ActivityData activityData = (ActivityData) captured;
                ColumnScope cardScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // A mask of 16 allows skipping when the composer is skipping, while 17 or 0 runs
                // the body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1827118770, changed, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous>.<anonymous> (CounterpartiesScreen.kt:366)");
                    }
                    float padding = 10;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = Paddings.padding(modifierCompanion, padding);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the column node. It is closed by the endNode at the end of this case.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer);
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
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the row node inside the column. It is closed by the endNode after the
                    // share caption.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.setPolicyAndLocals(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
                    // The activity badge color comes from a fixed ARGB value at 18 percent alpha.
                    long badgeColor = IconColors.withAlpha(0.18f, ColorValues.fromArgb(4282090230L));
                    float spacing = 4;
                    Surfaces.surface(null, CornerShapes.rounded(spacing), badgeColor, 0L, 0.0f, 0.0f, BadgeContents.ACTIVITY_BADGE, composer, 12583296, 121);
                    // Unlike the inflow card, both branches draw a badge, each inside its own
                    // keyed replace group that it closes itself. False shows the low-risk badge in
                    // the SAFE color, and true shows the danger badge.
                    if (activityData.highRisk) {
                        composer.startReplaceGroup(-1506427854);
                        SpacerKt.Spacer(Sizes.width(modifierCompanion, spacing), composer, 6);
                        long highRiskColor = IconColors.withAlpha(0.18f, ChainColors.DANGER);
                        Surfaces.surface(null, CornerShapes.rounded(spacing), highRiskColor, 0L, 0.0f, 0.0f, BadgeContents.ACTIVITY_HIGH_RISK, composer, 12583296, 121);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1505885571);
                        SpacerKt.Spacer(Sizes.width(modifierCompanion, spacing), composer, 6);
                        long lowRiskColor = IconColors.withAlpha(0.18f, ChainColors.SAFE);
                        Surfaces.surface(null, CornerShapes.rounded(spacing), lowRiskColor, 0L, 0.0f, 0.0f, BadgeContents.ACTIVITY_LOW_RISK, composer, 12583296, 121);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(ButtonScope.weight(ButtonScope.INSTANCE, modifierCompanion), composer, 0);
                    // The activity share is scaled by 100 and truncated to an int. For example,
                    // 0.999 gives 99.9, which becomes 99 in the activity_share string.
                    String shareText = ResourceKt.stringResource(R.string.activity_share, new Object[]{Integer.valueOf((int) (activityData.share * 100))}, composer);
                    TextStyle badgeStyle = AppTheme.typography(composer).labelSmall;
                    long mutedColor = AppTheme.colorScheme(composer).onSurfaceVariant;
                    MaterialText.text(shareText, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 65530);
                    // Closes the row. The address and volume text that follow stack beneath it in
                    // the column.
                    composer.endNode();
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, spacing), composer, 6);
                    WebSocketListener.show(activityData.address, null, composer, 0, 2);
                    // Uses the same rounding and grouping as the inflow volume. For example, 980.5
                    // across 1 tx gives "$981 across 1 tx(s)" when rounding half up.
                    String volumeText = "$" + String.format("%,.0f", Arrays.copyOf(new Object[]{activityData.amount}, 1)) + " across " + activityData.txCount + " tx(s)";
                    TextStyle bodyStyle = AppTheme.typography(composer).bodySmall;
                    MaterialText.text(volumeText, null, 0L, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65470);
                    // Closes the column node opened at the start of this case.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Card content for a transaction record. The badge row ends with the amount and
                // count instead of a percentage, and the address sits alone below the row.
                TransactionData transactionData = (TransactionData) captured;
                ColumnScope cardScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // A mask of 16 allows skipping when the composer is skipping, while 17 or 0 runs
                // the body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-913249340, changed, -1, "io.delta.banwatch.ui.screens.ReportView.<anonymous>.<anonymous> (CounterpartiesScreen.kt:414)");
                    }
                    float padding = 10;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = Paddings.padding(modifierCompanion, padding);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the column node. It is closed by the final endNode in this case.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer);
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
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the row node. It is closed by the endNode right after the amount text.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.setPolicyAndLocals(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
                    // The transaction badge uses the warning color at 18 percent alpha.
                    long badgeColor = IconColors.withAlpha(0.18f, ChainColors.WARNING);
                    float spacing = 4;
                    Surfaces.surface(null, CornerShapes.rounded(spacing), badgeColor, 0L, 0.0f, 0.0f, BadgeContents.TRANSACTION_BADGE, composer, 12583296, 121);
                    // Both branches open a replace group with different keys, and the shared
                    // endReplaceGroup below closes it. Only highRisk adds the spacer and the
                    // danger badge.
                    if (transactionData.highRisk) {
                        composer.startReplaceGroup(1175553916);
                        SpacerKt.Spacer(Sizes.width(modifierCompanion, spacing), composer, 6);
                        long highRiskColor = IconColors.withAlpha(0.18f, ChainColors.DANGER);
                        Surfaces.surface(null, CornerShapes.rounded(spacing), highRiskColor, 0L, 0.0f, 0.0f, BadgeContents.TRANSACTION_HIGH_RISK, composer, 12583296, 121);
                    } else {
                        composer.startReplaceGroup(1152915608);
                    }
                    composer.endReplaceGroup();
                    // The weighted spacer pushes the amount text to the row's end, whether or not
                    // the risk badge is present.
                    SpacerKt.Spacer(ButtonScope.weight(ButtonScope.INSTANCE, modifierCompanion), composer, 0);
                    // The amount is boxed as a Double and rounded to whole units with grouping,
                    // joined to the count by a bullet. For example, 2500.4 with 7 transactions
                    // gives "$2,500 • 7 tx(s)".
                    String volumeText = "$" + String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(transactionData.amount)}, 1)) + " \u2022 " + transactionData.txCount + " tx(s)";
                    if (ComposerKt.isTraceInProgress()) {
                        // Typography is read directly from its composition local rather than
                        // through AppTheme. The trace start and end around the read nest inside
                        // the outer trace, and run only while tracing.
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle badgeStyle = typography.labelSmall;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The color scheme is read the same way, and its onSurfaceVariant colors the
                    // amount text.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The amount text is the last child of the row, in medium weight at the
                    // labelSmall style.
                    MaterialText.text(volumeText, null, colorScheme.onSurfaceVariant, 0L, null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 65466);
                    // Closes the row, so the gap and address below become column children.
                    composer.endNode();
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, spacing), composer, 6);
                    WebSocketListener.show(transactionData.address, null, composer, 0, 2);
                    // Closes the column node opened first in this case.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Button content whose label follows a captured State. Its value is cast to
                // LicenseState when read.
                State state = (State) captured;
                RowScope buttonScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Throws if the Button's row scope is null. The scope is not otherwise used.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // A mask of 16 allows skipping when the composer is skipping, while 17 or 0 runs
                // the body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(15291172, changed, -1, "io.delta.banwatch.ui.screens.LicenseActivationScreen.<anonymous>.<anonymous>.<anonymous> (LicenseActivationScreen.kt:116)");
                    }
                    // Reading the state here subscribes this content to it, so the label changes
                    // when the license state changes. Only LicenseActivating shows the connecting
                    // text; every other state shows the activate label.
                    MaterialText.text((LicenseState) state.getValue() instanceof LicenseActivating ? ComposeHelpers.stringResourceInGroup(composer, 1809917295, R.string.connecting_license, composer) : ComposeHelpers.stringResourceInGroup(composer, 1809918853, R.string.activate, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Content for a date picker dialog that shows a picker bound to the captured
                // DatePickerState.
                DatePickerState datePickerState = (DatePickerState) captured;
                ColumnScope cardScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Throws if the dialog's column scope is null. The picker does not use the scope.
                Intrinsics.checkNotNullParameter(cardScope, "$this$DatePickerDialog");
                // A mask of 16 allows skipping when the composer is skipping, while 17 or 0 runs
                // the body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1775472064, changed, -1, "io.delta.banwatch.ui.screens.PreBanLogTab.<anonymous>.<anonymous> (LogScreen.kt:108)");
                    }
                    // The picker reads and writes its selection through the captured state, so
                    // whoever holds the same DatePickerState sees the chosen date. The other
                    // arguments are null, false or zero.
                    DatePickers.datePicker(datePickerState, null, null, null, null, false, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every caseId not matched above, so any unlisted value must come with
                // a WatchlistItem or the cast fails.
                WatchlistItem watchlistItem = (WatchlistItem) captured;
                LazyItemScope itemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Throws if the lazy list item scope is null. The row does not receive it.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // A mask of 16 allows skipping when the composer is skipping, while 17 or 0 runs
                // the body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-240905653, changed, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchlistScreen.kt:160)");
                    }
                    // Draws the row for the captured item with a change mask of zero.
                    TypeEquality.watchlistRow(watchlistItem, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
