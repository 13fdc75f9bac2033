/*
 * Draws the body of one watchlist card as a padded column: a header row with an icon badge, an
 * optional blacklist badge and an edit button, then the label and address, a row of three stat
 * chips, a pre-scan status row with a relative time, an alarm row with a switch, and a full-width
 * button. Values come from the entry, the stats state and the accent color, and the three
 * callbacks go to the edit button, the switch and the bottom button. Each layout node is started,
 * configured and closed with endNode in strict nesting order, so every child lands in the right
 * parent.
 */
package app.support;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.delta.banwatch.R;
import io.delta.banwatch.data.WatchlistEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The card calls it with its column scope, the composer and changed flags; the fields it holds are
 * fixed at construction and read on every call.
 */
public final class WatchlistRowContent implements ThreeArgFunction {

    public final WatchlistEntry entry;
    public final Invokable onClick;
    /**
     * Tints the icon badge background at 0.18 alpha and is passed on to the icon content; the
     * chips, the switch and the button use ChainColors.accent instead.
     */
    public final long accentColor;
    public final Invokable onEdit;
    /**
     * Holds a StatsTriple whose first, second and third values are read as ints for the three
     * chips; each chip reads the state again rather than sharing one read.
     */
    public final State statsState;
    /**
     * Never called directly here; it is wrapped in a remembered ToggleCallback that the switch
     * receives as its checked-change handler.
     */
    public final Invokable onNotifyToggle;

    public WatchlistRowContent(WatchlistEntry entry, Invokable onClick, long accentColor, Invokable onEdit, State statsState, Invokable onNotifyToggle) {
        this.entry = entry;
        this.onClick = onClick;
        this.accentColor = accentColor;
        this.onEdit = onEdit;
        this.statsState = statsState;
        this.onNotifyToggle = onNotifyToggle;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope card = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changedFlags = (Integer) p3;
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping: flags of 16 give 16 and may skip, while 17 or 0 give 17 or 0 and force a full
        // composition.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while tracing is active; the matching end is emitted
            // at the close of the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1117583368, changedFlags, -1, "io.delta.banwatch.ui.screens.WatchlistRow.<anonymous> (WatchlistScreen.kt:219)");
            }
            float padding = 14;
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier paddedModifier = Paddings.padding(baseModifier, padding);
            // The outer column stacks its children from the top and aligns them to the start,
            // inside the 14-unit padding.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            LayoutNodeFactory nodeConstructor = NodeSetters.Constructor;
            // Each node opening follows the same order: check the applier, start a reusable node,
            // create a node when inserting or reuse the existing one otherwise, then set the
            // measure policy, composition locals, key hash and modifier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The column node is configured through an updater over the same composer; the later
            // rows use one helper that sets both the policy and the locals in a single call.
            Composer columnComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SetResolvedCompositionLocals;
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash, so an unchanged node skips this update.
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                Updater.setKeyHash(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangement.Start;
            // The header row places its children from the start and centers them vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer headerComposer = Updater.setPolicyAndLocals(composer, headerPolicy, setMeasurePolicy, headerLocalMap, setLocalMap);
            if (headerComposer.getInserting() || !Intrinsics.areEqual(headerComposer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                Updater.setKeyHash(headerKeyHash, headerComposer, headerKeyHash, setKeyHash);
            }
            Updater.set_impl_2(headerComposer, headerModifier, setModifier);
            long accent = this.accentColor;
            // The badge uses the accent at 0.18 alpha inside a shape with corner radius 4, and its
            // content lambda is remembered so the same instance is reused across compositions.
            long badgeColor = IconColors.withAlpha(0.18f, accent);
            float cornerRadius = 4;
            WatchlistEntry entry = this.entry;
            Surfaces.surface(null, CornerShapes.rounded(cornerRadius), badgeColor, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-886770243, true, new EntryIconLambda(entry, 1, accent), composer, 54), composer, 12582912, 121);
            float gap = 8;
            SpacerKt.Spacer(Sizes.width(baseModifier, gap), composer, 6);
            // Both branches open a replace group with its own key and share the endReplaceGroup
            // below, so the group stays balanced whether or not the danger-tinted blacklist badge
            // is drawn.
            if (entry.getLastKnownBlacklisted()) {
                composer.startReplaceGroup(-1507845725);
                long blacklistColor = IconColors.withAlpha(0.2f, ChainColors.danger);
                Surfaces.surface(null, CornerShapes.rounded(cornerRadius), blacklistColor, 0L, 0.0f, 0.0f, RowComposables.blacklistBadge, composer, 12583296, 121);
            } else {
                composer.startReplaceGroup(-1519422272);
            }
            composer.endReplaceGroup();
            ButtonScope rowScope = ButtonScope.INSTANCE;
            // The weighted spacer takes the remaining row width, pushing the 28-unit edit button
            // to the far end.
            SpacerKt.Spacer(ButtonScope.weight(rowScope, baseModifier), composer, 0);
            Modifier editIconModifier = Sizes.size(baseModifier, 28);
            ComposableLambda editIcon = RowComposables.editIcon;
            IconButtons.iconButton(this.onEdit, editIconModifier, false, null, editIcon, composer, 196656, 28);
            // Closes the header row; the following spacer, texts and rows become children of the
            // outer column again.
            composer.endNode();
            float smallGap = 6;
            SpacerKt.Spacer(Sizes.height(baseModifier, smallGap), composer, 6);
            String label = entry.getLabel();
            // A null label falls back to the unlabeled string inside its own group; the non-null
            // branch opens and closes an empty group so both paths leave a matching group
            // structure.
            if (label == null) {
                label = ComposeHelpers.stringResourceInGroup(composer, 149587200, R.string.unlabeled, composer);
            } else {
                composer.startReplaceGroup(149586735);
                composer.endReplaceGroup();
            }
            TextStyle titleStyle = AppTheme.typography(composer).titleMedium;
            FontFamilies strongWeight = FontFamilies.strong;
            MaterialText.text(label, null, ChainColors.textPrimary, 0L, strongWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65498);
            String address = entry.getAddress();
            // The address style is bodyMedium copied with a 12 sp font size, and the address is
            // drawn in a monospace font in the secondary text color.
            TextStyle addressStyle = TextStyle.copy(AppTheme.typography(composer).bodyMedium, 0L, Units.sp(12), null, null, 0L, 0L, null, 16777213);
            long secondaryColor = ChainColors.textSecondary;
            MaterialText.text(address, null, secondaryColor, 0L, null, Fonts.monospace, 0L, null, 0L, 0, false, 1, 0, addressStyle, composer, 384, 3072, 57274);
            SpacerKt.Spacer(Sizes.height(baseModifier, 12), composer, 6);
            // The stats row spaces its chips 8 units apart and aligns them to the top.
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(gap), Alignment.Top, composer, 6);
            int statsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap statsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer statsComposer = Updater.setPolicyAndLocals(composer, statsPolicy, setMeasurePolicy, statsLocalMap, setLocalMap);
            if (statsComposer.getInserting() || !Intrinsics.areEqual(statsComposer.rememberedValue(), Integer.valueOf(statsKeyHash))) {
                Updater.setKeyHash(statsKeyHash, statsComposer, statsKeyHash, setKeyHash);
            }
            Updater.set_impl_2(statsComposer, statsModifier, setModifier);
            State stats = this.statsState;
            // Each chip value is the matching triple member converted with intValue and turned
            // into text. For a triple of 5, 2 and 0 the chips show 5, 2 and 0 beside the cps,
            // listed and pending labels, in accent, danger and warning colors, and their equal
            // weights split the row width between them.
            String cpsValue = String.valueOf(((Number) ((StatsTriple) stats.getValue()).first).intValue());
            String cpsLabel = ResourceKt.stringResource(composer, R.string.cps);
            long highlight = ChainColors.accent;
            StatChips.statChip(cpsValue, cpsLabel, highlight, ButtonScope.weight(rowScope, baseModifier), composer, 384);
            StatChips.statChip(String.valueOf(((Number) ((StatsTriple) stats.getValue()).second).intValue()), ResourceKt.stringResource(composer, R.string.listed), ChainColors.danger, ButtonScope.weight(rowScope, baseModifier), composer, 384);
            StatChips.statChip(String.valueOf(((Number) ((StatsTriple) stats.getValue()).third).intValue()), ResourceKt.stringResource(composer, R.string.pending), ChainColors.warning, ButtonScope.weight(rowScope, baseModifier), composer, 384);
            // Closes the stats row before the 10-unit gap and the scan status row.
            composer.endNode();
            float sectionGap = 10;
            SpacerKt.Spacer(Sizes.height(baseModifier, sectionGap), composer, 6);
            MeasurePolicy scanPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int scanKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap scanLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scanModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer scanComposer = Updater.setPolicyAndLocals(composer, scanPolicy, setMeasurePolicy, scanLocalMap, setLocalMap);
            if (scanComposer.getInserting() || !Intrinsics.areEqual(scanComposer.rememberedValue(), Integer.valueOf(scanKeyHash))) {
                Updater.setKeyHash(scanKeyHash, scanComposer, scanKeyHash, setKeyHash);
            }
            Updater.set_impl_2(scanComposer, scanModifier, setModifier);
            // The status dot is a 6-unit circle, drawn in the success color once any counterparty
            // has been pre-scanned and in the muted color while the count is zero or below.
            Boxes.box(Backgrounds.background(ClipKt.clip(Sizes.size(baseModifier, smallGap), CornerShapes.circle), entry.getPreScanCounterpartyCount() > 0 ? ChainColors.success : ChainColors.muted, BasicShapes.rectangle), composer, 0);
            SpacerKt.Spacer(Sizes.width(baseModifier, smallGap), composer, 6);
            String scanText;
            // A positive count is formatted into the counterparties_mapped string, so a count of 3
            // is passed as its single argument; otherwise the no_scan_yet text is shown.
            if (entry.getPreScanCounterpartyCount() > 0) {
                composer.startReplaceGroup(1988392232);
                scanText = ResourceKt.stringResource(R.string.counterparties_mapped, new Object[]{Integer.valueOf(entry.getPreScanCounterpartyCount())}, composer);
                composer.endReplaceGroup();
            } else {
                scanText = ComposeHelpers.stringResourceInGroup(composer, 1988395518, R.string.no_scan_yet, composer);
            }
            MaterialText.text(scanText, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).labelMedium, composer, 384, 0, 65530);
            Long lastPreScanAt = entry.getLastPreScanAt();
            // Without a last pre-scan time only an empty group is opened, so neither the gap nor
            // the time text appears; the shared endReplaceGroup closes either group.
            if (lastPreScanAt == null) {
                composer.startReplaceGroup(1510903520);
            } else {
                composer.startReplaceGroup(1510903521);
                long scannedAt = lastPreScanAt.longValue();
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                SpacerKt.Spacer(Sizes.width(baseModifier, gap), composer, 6);
                // The age picks the unit: under one minute shows just now, under one hour whole
                // minutes, under one day whole hours, and older scans a month and day. For
                // example, 150000 ms gives 150000 / 60000 = 2 minutes and 7200000 ms gives 2
                // hours; a negative age, from a time ahead of the clock, also shows just now.
                long elapsed = System.currentTimeMillis() - scannedAt;
                String relativeTime;
                if (elapsed < 60000L) {
                    relativeTime = context.getString(R.string.just_now);
                    Intrinsics.checkNotNullExpressionValue(relativeTime, "getString(...)");
                } else if (elapsed < 3600000L) {
                    relativeTime = context.getString(R.string.minutes_ago, Long.valueOf(elapsed / 60000));
                    Intrinsics.checkNotNullExpressionValue(relativeTime, "getString(...)");
                } else if (elapsed < 86400000L) {
                    relativeTime = context.getString(R.string.hours_ago, Long.valueOf(elapsed / 3600000));
                    Intrinsics.checkNotNullExpressionValue(relativeTime, "getString(...)");
                } else {
                    // Older scans are formatted as an abbreviated month and day in US English and
                    // UTC, so the day shown follows UTC rather than the device time zone.
                    SimpleDateFormat dayFormat = new SimpleDateFormat("MMM d", Locale.US);
                    dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    relativeTime = dayFormat.format(new Date(scannedAt));
                    Intrinsics.checkNotNullExpressionValue(relativeTime, "format(...)");
                }
                // The time is prefixed with a middle dot separator and drawn in the muted color,
                // after an 8-unit gap from the status text.
                String scanTime = "· " + relativeTime;
                TextStyle scanTimeStyle = AppTheme.typography(composer).labelMedium;
                MaterialText.text(scanTime, null, ChainColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scanTimeStyle, composer, 384, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(baseModifier, gap), composer, 6);
            MeasurePolicy alarmPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int alarmKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap alarmLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier alarmModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer alarmComposer = Updater.setPolicyAndLocals(composer, alarmPolicy, setMeasurePolicy, alarmLocalMap, setLocalMap);
            if (alarmComposer.getInserting() || !Intrinsics.areEqual(alarmComposer.rememberedValue(), Integer.valueOf(alarmKeyHash))) {
                Updater.setKeyHash(alarmKeyHash, alarmComposer, alarmKeyHash, setKeyHash);
            }
            Updater.set_impl_2(alarmComposer, alarmModifier, setModifier);
            int alarmGroupKey;
            int alarmTextRes;
            // The alarm label and its group key both follow notifyPreBan; the text uses
            // labelMedium with the strong weight, in the success color when alarms are on and
            // muted when they are off.
            if (entry.getNotifyPreBan()) {
                alarmGroupKey = -753496831;
                alarmTextRes = R.string.alarm_enabled;
            } else {
                alarmGroupKey = -753495425;
                alarmTextRes = R.string.alarm_muted;
            }
            String alarmText = ComposeHelpers.stringResourceInGroup(composer, alarmGroupKey, alarmTextRes, composer);
            TextStyle alarmStyle = TextStyle.copy(AppTheme.typography(composer).labelMedium, 0L, 0L, strongWeight, null, 0L, 0L, null, 16777211);
            MaterialText.text(alarmText, null, entry.getNotifyPreBan() ? ChainColors.success : ChainColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, alarmStyle, composer, 0, 0, 65530);
            SpacerKt.Spacer(ButtonScope.weight(rowScope, baseModifier), composer, 0);
            boolean notifyPreBan = entry.getNotifyPreBan();
            Invokable toggle = this.onNotifyToggle;
            // The toggle wrapper is rebuilt only when onNotifyToggle changes or the slot is still
            // empty, so repeated compositions pass the switch the same callback object.
            boolean changed = composer.changed(toggle);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleCallback(1, toggle);
                composer.updateRememberedValue(remembered);
            }
            OneArgFunction onCheckedChange = (OneArgFunction) remembered;
            // The checked state uses ChainColors.accent for the thumb and that accent at 0.4 alpha
            // for the track, with a transparent border; the checked icon and the unchecked thumb,
            // track, border and icon come from the local color scheme.
            long checkedTrack = IconColors.withAlpha(0.4f, highlight);
            long transparent = IconColors.transparent;
            float switchSize = SwitchDimens.size;
            long checkedIcon = LocalColorScheme.colorFor(composer, 11);
            long uncheckedThumb = LocalColorScheme.colorFor(composer, 24);
            long uncheckedTrack = LocalColorScheme.colorFor(composer, 39);
            long uncheckedBorder = LocalColorScheme.colorFor(composer, 24);
            long uncheckedIcon = LocalColorScheme.colorFor(composer, 39);
            // Every disabled color is a scheme color with reduced alpha, composited over the
            // scheme surface to give an opaque result; for example, the disabled checked track is
            // its base at 0.12 alpha laid over the surface. The color scheme is consumed once per
            // color, and each read is wrapped in its own trace event pair.
            long disabledCheckedThumbBase = IconColors.withAlpha(1.0f, LocalColorScheme.colorFor(composer, 35));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.LOCAL;
            ColorScheme disabledCheckedThumbScheme = (ColorScheme) composer.consume(colorSchemeLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long disabledCheckedThumb = CoroutineLauncher.compositeOver(disabledCheckedThumbBase, disabledCheckedThumbScheme.surface);
            long disabledCheckedTrackBase = IconColors.withAlpha(0.12f, LocalColorScheme.colorFor(composer, 18));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ColorScheme disabledCheckedTrackScheme = (ColorScheme) composer.consume(colorSchemeLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long disabledCheckedTrack = CoroutineLauncher.compositeOver(disabledCheckedTrackBase, disabledCheckedTrackScheme.surface);
            long disabledCheckedIconBase = IconColors.withAlpha(0.38f, LocalColorScheme.colorFor(composer, 18));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ColorScheme disabledCheckedIconScheme = (ColorScheme) composer.consume(colorSchemeLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long disabledCheckedIcon = CoroutineLauncher.compositeOver(disabledCheckedIconBase, disabledCheckedIconScheme.surface);
            long disabledUncheckedThumbBase = IconColors.withAlpha(0.38f, LocalColorScheme.colorFor(composer, 18));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ColorScheme disabledUncheckedThumbScheme = (ColorScheme) composer.consume(colorSchemeLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long disabledUncheckedThumb = CoroutineLauncher.compositeOver(disabledUncheckedThumbBase, disabledUncheckedThumbScheme.surface);
            long disabledUncheckedTrackBase = IconColors.withAlpha(0.12f, LocalColorScheme.colorFor(composer, 39));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ColorScheme disabledUncheckedTrackScheme = (ColorScheme) composer.consume(colorSchemeLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long disabledUncheckedTrack = CoroutineLauncher.compositeOver(disabledUncheckedTrackBase, disabledUncheckedTrackScheme.surface);
            long disabledUncheckedBorderBase = IconColors.withAlpha(0.12f, LocalColorScheme.colorFor(composer, 18));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ColorScheme disabledUncheckedBorderScheme = (ColorScheme) composer.consume(colorSchemeLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long disabledUncheckedBorder = CoroutineLauncher.compositeOver(disabledUncheckedBorderBase, disabledUncheckedBorderScheme.surface);
            long disabledUncheckedIconBase = IconColors.withAlpha(0.38f, LocalColorScheme.colorFor(composer, 39));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            ColorScheme disabledUncheckedIconScheme = (ColorScheme) composer.consume(colorSchemeLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long disabledUncheckedIcon = CoroutineLauncher.compositeOver(disabledUncheckedIconBase, disabledUncheckedIconScheme.surface);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1937926421, 54, 0, "androidx.compose.material3.SwitchDefaults.colors (Switch.kt:362)");
            }
            // The sixteen colors are passed as checked, unchecked, disabled-checked and
            // disabled-unchecked groups of thumb, track, border and icon, matching the variable
            // names; the checked and disabled-checked border slots both get transparent.
            SwitchColorSet switchColors = new SwitchColorSet(highlight, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The switch's checked state is read from notifyPreBan on this composition, and a tap
            // goes through the remembered wrapper around onNotifyToggle.
            Switches.Switch(notifyPreBan, onCheckedChange, null, false, switchColors, composer, 0, 92);
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(baseModifier, sectionGap), composer, 6);
            // After the alarm row closes, a full-width button colored from ChainColors.accent runs
            // onClick with the shared button content.
            Modifier buttonModifier = Sizes.fillMaxWidth(baseModifier, 1.0f);
            ButtonColorSet buttonColors = ButtonStyles.colors(highlight, composer, 48);
            ComposableLambda buttonContent = RowComposables.buttonContent;
            ComposeUi.button(this.onClick, buttonModifier, false, null, buttonColors, null, null, buttonContent, composer, 805306416, 492);
            // Closes the outer column that was opened first, balancing the node started before the
            // header row.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
