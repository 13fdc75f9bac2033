/*
 * Draws the Compose UI for one of several captured values inside a single two-argument lambda,
 * switching on a branch number fixed when the object is built. Each branch takes the current
 * Composer and the changed-flags int, skips its body when Compose reports nothing to redo, and
 * otherwise emits its layout. Branch 0 shows the bottom navigation bar from the current back-stack
 * route; branch 1 a pending-alerts warning row; branch 2 a bitmap image; branch 3 a coin card with
 * name and amount; branches 6 and 7 scan progress and scan completion; any other branch shows a
 * scan failure message. Branches that build Row or Column nodes open them with startReusableNode
 * and must close each one with a matching endNode in reverse order.
 */
package app.support;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import io.delta.banwatch.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of seven lambda bodies chosen by branch; branch also fixes the type that captured must
 * have, and each branch casts it.
 */
public final class ScreenLambda implements Coroutine {
    /**
     * Only 0, 1, 2, 3, 6 and 7 have their own cases; every other value, including 4 and 5, falls
     * into the default case and expects a ScanFailed.
     */
    public final int branch;
    /**
     * Read only inside invoke and cast there to the type its branch expects: NavHostState, State,
     * Bitmap, CoinEntry, ScanProgress, ScanCompleted or ScanFailed.
     */
    public final Object captured;

    /**
     * The pairing of captured and branch is not checked here; a captured value of the wrong type
     * for its branch fails with ClassCastException only when invoke runs.
     */
    public ScreenLambda(Object captured, int branch) {
        this.branch = branch;
        this.captured = captured;
    }

    /**
     * Every branch takes a Composer and the changed-flags int.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Declared once for the whole switch because two cases use these names: case 0 uses route
        // and case 3 uses coinName.
        String route;
        String coinName;
        // Each case returns Unit.INSTANCE whether it draws or skips, so the caller always gets the
        // same result.
        switch (this.branch) {
            case 0: {
                NavHostState navHostState = (NavHostState) this.captured;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // This is the usual Compose skip test. When the low two bits of changed are
                // exactly 2 and the composer allows skipping, the UI from the previous composition
                // is kept and none of the body runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls only run while a trace is recording. Each traceEventStart is
                    // matched by a traceEventEnd on the same path, so the nesting stays balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1811020470, changed, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous> (BanWatchNav.kt:46)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-120375203, 0, -1, "androidx.navigation.compose.currentBackStackEntryAsState (NavHostController.kt:41)");
                    }
                    // collectAsState subscribes this composition to the back-stack flow with null
                    // as the starting value. Until the flow emits, the entry is null, the route
                    // stays null, and the navigation bar is shown.
                    State currentBackStackEntryState = SnapshotStateKt.collectAsState(navHostState.currentBackStackEntryFlow, null, null, composer, 48, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The route stays null if the entry, its destination or the destination's
                    // route is missing. A null route never equals the scan route, so the bar is
                    // drawn.
                    NavBackStackEntry currentEntry = (NavBackStackEntry) currentBackStackEntryState.getValue();
                    route = null;
                    if (currentEntry != null) {
                        NavDestination destination = currentEntry.getDestination();
                        if (destination != null) {
                            route = destination.getRoute();
                        }
                    }
                    // The surface is not drawn on the QR scan screen
                    if (!Intrinsics.areEqual(route, "qr_scan")) {
                        // The two branches open replace groups with different keys. This lets the
                        // composer tell "bar shown" from "bar hidden" and drop or create the bar's
                        // slots when the route changes.
                        composer.startReplaceGroup(-1268056607);
                        // The bar's content is a remembered composable lambda that captures both
                        // the route and the nav state, so the items inside can mark the current
                        // route and navigate.
                        NavigationBars.navigationBar(null, ChainColors.surfaceColor, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-542343304, true, new ComposeContentLambda(0, route, navHostState), composer, 54), composer, 196656);
                    } else {
                        composer.startReplaceGroup(-1270247284);
                    }
                    // One endReplaceGroup closes whichever group the if/else opened.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                State pendingCount = (State) this.captured;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(80440559, changed, -1, "io.delta.banwatch.ui.screens.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:139)");
                    }
                    // The row gets 12 of padding on all sides. Its children are centered
                    // vertically and start-aligned horizontally.
                    Modifier homeModifier = Paddings.padding(modifierCompanion, 12);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    // The composite key hash, the composition locals and the materialized modifier
                    // are all read before the node is opened, because the setters below write them
                    // onto that node.
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, homeModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    // A null applier means the composer cannot emit layout nodes, so
                    // invalidApplier is called before any node is created.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition (inserting) a new layout node is built from the
                    // factory. On recomposition the existing node at this position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node in this order, so each setter acts on the node just opened.
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(nodeComposer, rowPolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only for a new node or when it differs from the
                    // remembered one. This avoids a needless update on every recomposition.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Updater.setKeyHash(keyHash, nodeComposer, keyHash, keyBlock);
                    }
                    Updater.set_impl_2(nodeComposer, materialized, NodeSetters.SetModifier);
                    // The warning icon vector is built once and cached in a static field, so later
                    // recompositions reuse it instead of rebuilding its path.
                    ImageVector imageVector = BanWatchUiUtils.fallbackIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Warning", false);
                        int defaultTint = ImageTint.DEFAULT;
                        SolidColor solidColor = new SolidColor(IconColors.defaultColor);
                        PathBuilder pathBuilder = new PathBuilder(1, false);
                        // The first subpath is a triangle. It starts at (1,21), runs 22 right to
                        // (23,21), goes up to the apex (12,2) and closes back at (1,21), all on a
                        // 24-unit grid.
                        pathBuilder.moveTo(1.0f, 21.0f);
                        pathBuilder.horizontalLineToRelative(22.0f);
                        pathBuilder.lineTo(12.0f, 2.0f);
                        pathBuilder.lineTo(1.0f, 21.0f);
                        pathBuilder.close();
                        // The second subpath is a 2 by 2 square traced from (13,18) to (11,18),
                        // (11,16) and (13,16), then closed.
                        pathBuilder.moveTo(13.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // The third subpath is a 2 wide, 4 tall bar from (13,14) to (11,14),
                        // (11,10) and (13,10), then closed. It sits above the small square.
                        pathBuilder.moveTo(13.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        BanWatchUiUtils.fallbackIcon = imageVector;
                    }
                    long warningColor = ChainColors.textColor;
                    // The icon is 18 in size, has no content description and is tinted with the
                    // text color. A 10-wide spacer separates it from the label.
                    Icon.icon(imageVector, null, Sizes.size(modifierCompanion, 18), warningColor, composer, 3504, 0);
                    SpacerKt.Spacer(Sizes.width(modifierCompanion, 10), composer, 6);
                    // Reading pendingCount.getValue inside composition makes this row recompose
                    // whenever the count changes. The count is formatted into the resource string
                    // as an int.
                    String text = ResourceKt.stringResource(R.string.alerts_waiting_ack, new Object[]{((Number) pendingCount.getValue()).intValue()}, composer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Typography comes from the composition local, so this text follows whatever
                    // theme encloses it.
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(text, null, ChainColors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 384, 0, 65530);
                    // Closes the Row node opened by startReusableNode above. The icon, spacer and
                    // text stay its children only because they are emitted before this call.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) this.captured;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1805488388, changed, -1, "io.delta.banwatch.ui.screens.QrCodeView.<anonymous> (PaymentSubScreen.kt:299)");
                    }
                    // A new wrapper around the captured bitmap is made on every recomposition of
                    // this branch.
                    BitmapImage bitmapImage = new BitmapImage(bitmap);
                    Modifier imageModifier = Paddings.padding(modifierCompanion, 8);
                    androidx.compose.ui.Alignment contentAlignment = Alignment.Center;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1396260732, 432, -1, "androidx.compose.foundation.Image (Image.kt:152)");
                    }
                    // The painter is kept in the slot table and rebuilt only when composer.changed
                    // reports a different wrapper than last time, or on first use when the slot
                    // still holds the empty marker.
                    boolean bitmapChanged = composer.changed(bitmapImage);
                    Object rememberedValue = composer.rememberedValue();
                    if (bitmapChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // The painter size is the bitmap's pixel size; for example, a 256 by 256
                        // bitmap gives a 256 by 256 painter.
                        rememberedValue = new BitmapPainter(bitmapImage, SizeUtils.sizeOf(bitmap.getWidth(), bitmap.getHeight()));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The image is drawn centered with 8 of padding, using the shared ContentScale
                    // instance and no content description.
                    ImageKt.image((BitmapPainter) rememberedValue, imageModifier, contentAlignment, ContentScale.INSTANCE, composer, 432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoinEntry coinEntry = (CoinEntry) this.captured;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1348157679, changed, -1, "io.delta.banwatch.ui.screens.CoinCard.<anonymous> (PaymentSubScreen.kt:147)");
                    }
                    // The card's outer Row has 16 of padding and centers its single Column child
                    // vertically.
                    Modifier cardModifier = Paddings.padding(modifierCompanion, 16);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy cardRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowNode = Updater.constructor_impl(composer);
                    Updater.set_impl_2(rowNode, cardRowPolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(rowNode, rowLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock = NodeSetters.SetCompositeKeyHash;
                    if (rowNode.getInserting() || !Intrinsics.areEqual(rowNode.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowNode, rowKeyHash, keyBlock);
                    }
                    Updater.set_impl_2(rowNode, rowModifier, NodeSetters.SetModifier);
                    String symbol = coinEntry.symbol;
                    // Java throws NullPointerException when switching on a null string, so symbol
                    // must be non-null here.
                    switch (symbol) {
                        case "USDT_ERC20":
                            // Each known symbol reads its localized name inside its own group key.
                            // This keeps the slot layout distinct for each symbol.
                            coinName = ComposeHelpers.stringResourceInGroup(composer, -1943442349, R.string.usdt_ethereum, composer);
                            break;
                        case "USDT_TRC20":
                            coinName = ComposeHelpers.stringResourceInGroup(composer, -1943440081, R.string.usdt_tron, composer);
                            break;
                        case "BTC":
                            coinName = ComposeHelpers.stringResourceInGroup(composer, -1943438163, R.string.bitcoin, composer);
                            break;
                        case "XMR":
                            coinName = ComposeHelpers.stringResourceInGroup(composer, -1943436308, R.string.monero, composer);
                            break;
                        // An unknown symbol still opens and closes an empty replace group, so the
                        // group structure matches the other cases. The raw symbol is then shown as
                        // the name; for example, "ETH" is shown as "ETH".
                        default:
                            composer.startReplaceGroup(-1943434479);
                            composer.endReplaceGroup();
                            coinName = symbol;
                            break;
                    }
                    // Aligns the Column within its parent using the scope's align. The Column
                    // starts at the top and aligns its own children to the start.
                    Modifier alignedModifier = ButtonScope.align(ButtonScope.INSTANCE, modifierCompanion);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, alignedModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // setPolicyAndLocals writes the measure policy and the composition locals in
                    // one call and returns the composer used for the remaining setters.
                    Composer columnNode = Updater.setPolicyAndLocals(composer, columnPolicy, NodeSetters.SetMeasurePolicy, columnLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    // The column reuses the key-hash setter taken for the row. It still compares
                    // against its own freshly read columnKeyHash.
                    if (columnNode.getInserting() || !Intrinsics.areEqual(columnNode.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Updater.setKeyHash(columnKeyHash, columnNode, columnKeyHash, keyBlock);
                    }
                    Updater.set_impl_2(columnNode, columnModifier, NodeSetters.SetModifier);
                    MaterialText.text(coinName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).titleSmall, composer, 0, 0, 65534);
                    // A null amount shows "—". Otherwise the formatted amount, a space and a unit
                    // are joined.
                    Number amount = coinEntry.amount;
                    String amountText;
                    // Both USDT symbols share the unit "USDT"; other symbols use themselves. For
                    // example, USDT_TRC20 with amount 12.5 gives the formatted 12.5 followed by "
                    // USDT", and BTC gives the formatted amount followed by " BTC".
                    if (amount == null || (amountText = StringBuilderUtils.concatStrings(BanWatchUiUtils.formatCryptoAmount(symbol, amount.doubleValue()), " ", (symbol.equals("USDT_ERC20") || symbol.equals("USDT_TRC20")) ? "USDT" : symbol)) == null) {
                        // The dash is also used if the joined string comes back null.
                        amountText = "—";
                    }
                    MaterialText.text(amountText, null, AppTheme.colorScheme(composer).onSurfaceVariant, 0L, null, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 65466);
                    // The first endNode closes the Column and the second closes the Row. Swapping
                    // or dropping either would leave the node tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ScanProgress scanProgress = (ScanProgress) this.captured;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1383526188, changed, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchlistScreen.kt:104)");
                    }
                    // A Column padded by 12 holds a Row with the spinner and progress text, then
                    // an optional date line below it.
                    Modifier progressModifier = Paddings.padding(modifierCompanion, 12);
                    MeasurePolicy progressColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, progressModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnNode = Updater.constructor_impl(composer);
                    Updater.set_impl_2(columnNode, progressColumnPolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(columnNode, columnLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock = NodeSetters.SetCompositeKeyHash;
                    if (columnNode.getInserting() || !Intrinsics.areEqual(columnNode.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Updater.setKeyHash(columnKeyHash, columnNode, columnKeyHash, keyBlock);
                    }
                    Updater.set_impl_2(columnNode, columnModifier, NodeSetters.SetModifier);
                    // The inner Row takes no padding of its own. It centers the 16-sized progress
                    // bar and the text vertically, with an 8-wide spacer between them.
                    MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowNode = Updater.setPolicyAndLocals(composer, progressRowPolicy, NodeSetters.SetMeasurePolicy, rowLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    if (rowNode.getInserting() || !Intrinsics.areEqual(rowNode.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        Updater.setKeyHash(rowKeyHash, rowNode, rowKeyHash, keyBlock);
                    }
                    Updater.set_impl_2(rowNode, rowModifier, NodeSetters.SetModifier);
                    ProgressBarKt.progressBar(Sizes.size(modifierCompanion, 16), 0L, 2, 0L, 0, composer, 390, 26);
                    SpacerKt.Spacer(Sizes.width(modifierCompanion, 8), composer, 6);
                    // The progress string gets three arguments: the formatted processed count,
                    // then found and total as they are.
                    String progressText = ResourceKt.stringResource(R.string.deep_scanning_progress, new Object[]{TypeEquality.formatCount(scanProgress.processed), scanProgress.found, scanProgress.total}, composer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography progressTypography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(progressText, null, ChainColors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, progressTypography.bodyMedium, composer, 384, 0, 65530);
                    // Closes only the inner Row. The Column stays open so the date line can be
                    // added under the row.
                    composer.endNode();
                    // With no reached date nothing is drawn. The two branches still open replace
                    // groups whose keys differ by one, so the composer can tell whether the date
                    // line is present.
                    Number reachedDate = scanProgress.reachedDate;
                    if (reachedDate == null) {
                        composer.startReplaceGroup(-876253372);
                    } else {
                        composer.startReplaceGroup(-876253371);
                        Object[] dateArgs = new Object[1];
                        // The date is formatted as year-month-day in the device's default time
                        // zone. Locale.US keeps the digits and separators in ASCII whatever the
                        // device language is.
                        dateArgs[0] = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(reachedDate.longValue()));
                        // Fails fast if the formatter returned null before the value reaches the
                        // string resource.
                        Intrinsics.checkNotNullExpressionValue(dateArgs[0], "format(...)");
                        String dateText = ResourceKt.stringResource(R.string.scan_reached_date, dateArgs, composer);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        Typography dateTypography = (Typography) composer.consume(LocalTypography.LOCAL);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Only the first padding value, 24, is passed; the date uses its own color
                        // and small label typography.
                        MaterialText.text(dateText, Paddings.paddingWithDefaults(modifierCompanion, 24, 0.0f, 0.0f, 0.0f, 14), ChainColors.dateColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateTypography.labelSmall, composer, 432, 0, 65528);
                    }
                    // Closes whichever date group was opened. endNode then closes the outer
                    // Column.
                    composer.endReplaceGroup();
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ScanCompleted scanCompleted = (ScanCompleted) this.captured;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1849612326, changed, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchlistScreen.kt:124)");
                    }
                    // The completion Row has 12 of padding and centers a check mark, an 8-wide
                    // spacer and the summary text.
                    Modifier completedModifier = Paddings.padding(modifierCompanion, 12);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy completedRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, completedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(nodeComposer, completedRowPolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock = NodeSetters.SetCompositeKeyHash;
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Updater.setKeyHash(keyHash, nodeComposer, keyHash, keyBlock);
                    }
                    Updater.set_impl_2(nodeComposer, materialized, NodeSetters.SetModifier);
                    // The same success color tints both the check mark and the summary text.
                    long successColor = ChainColors.successColor;
                    // The check mark uses the symbol font family and no explicit typography.
                    MaterialText.text("✓", null, successColor, 0L, FontFamilies.symbol, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                    SpacerKt.Spacer(Sizes.width(modifierCompanion, 8), composer, 6);
                    // The duration value is divided by 1000 before it goes into the resource
                    // string, next to the formatted scanned count and the match count.
                    String text = ResourceKt.stringResource(R.string.scan_completed, new Object[]{TypeEquality.formatCount(scanCompleted.scannedCount), scanCompleted.matchCount, scanCompleted.durationMillis / 1000}, composer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(text, null, successColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 384, 0, 65530);
                    // Closes the Row opened above. All three children must be emitted before this
                    // call.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch values without a case of their own end up here. captured must be a
            // ScanFailed, or the cast throws ClassCastException.
            default: {
                ScanFailed scanFailed = (ScanFailed) this.captured;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2109058018, changed, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchlistScreen.kt:136)");
                    }
                    // The failure message is placed into the resource string as it is.
                    String text = ResourceKt.stringResource(R.string.scan_failed, new Object[]{scanFailed.message}, composer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // No Row or Column is built here; the padding of 12 goes on the text itself,
                    // so this branch needs no endNode.
                    MaterialText.text(text, Paddings.padding(modifierCompanion, 12), ChainColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
