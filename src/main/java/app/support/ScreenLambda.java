package app.support;

import android.graphics.Bitmap;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
    public final int branch;
    public final Object captured;

    /**
     * The pairing of obj and i is not checked here; a captured value of the wrong type for its
     * branch fails with ClassCastException only when invoke runs.
     */
    public ScreenLambda(Object obj, int i) {
        this.branch = i;
        this.captured = obj;
    }

    /**
     * Every branch takes a Composer and the changed-flags int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String route;
        String coinName;
        switch (this.branch) {
            case 0:
                NavHostState navHostState = (NavHostState) this.captured;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // Low two bits equal to 2 mean no argument changed, so when the composer allows
                // skipping, the previous output of the whole group is kept.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1811020470, intValue, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous> (BanWatchNav.kt:46)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        // This inner trace section is closed right after the state is collected,
                        // before the outer one opened above, so the start and end calls stay
                        // nested.
                        ComposerKt.traceEventStart(-120375203, 0, -1, "androidx.navigation.compose.currentBackStackEntryAsState (NavHostController.kt:41)");
                    }
                    // Reading this state's value below makes this lambda recompose whenever the
                    // back stack entry changes. It starts as null until the flow emits.
                    State currentBackStackEntryState = SnapshotStateKt.collectAsState(navHostState.currentBackStackEntryFlow, null, null, composer, 48, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    NavBackStackEntry currentEntry = (NavBackStackEntry) currentBackStackEntryState.getValue();
                    // Route stays null when there is no back stack entry or it has no destination.
                    // A null route is not "qr_scan", so the surface is drawn then.
                    route = null;
                    if (currentEntry != null) {
                        NavDestination destination = currentEntry.getDestination();
                        if (destination != null) {
                            route = destination.getRoute();
                        }
                    }
                    // The surface is not drawn on the QR scan screen
                    if (!Intrinsics.areEqual(route, "qr_scan")) {
                        // Each branch opens a group with its own key, so switching between the QR
                        // screen and any other screen replaces the content instead of reusing its
                        // slots.
                        composer.startReplaceGroup(-1268056607);
                        SurfaceKt.Surface(null, ChainColors.surfaceColor, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-542343304, true, new ComposeContentLambda(0, route, navHostState), composer, 54), composer, 196656);
                    } else {
                        // An empty group keeps the single endReplaceGroup below balanced on this
                        // path.
                        composer.startReplaceGroup(-1270247284);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                State state2 = (State) this.captured;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                // Same skip rule as branch 0.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(80440559, intValue2, -1, "io.delta.banwatch.ui.screens.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:139)");
                    }
                    Modifier homeModifier = Paddings.padding(modifierCompanion2, 12);
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer2, 48);
                    int hashCode = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ModifierKt.materialize(composer2, homeModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    // A node can only be emitted through a composer that has an applier; a missing
                    // one is reported before the node is started.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // createNode is used on first insertion, useNode on recomposition to reuse the
                    // existing node. Either way endNode below must close it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(layoutNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer constructor_impl = Updater.constructor_impl(composer2);
                    Updater.set_impl_2(constructor_impl, rowPolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock = NodeSetters.SetCompositeKeyHash;
                    // The composite key hash is written only on insert or when the stored value
                    // differs, which avoids a redundant node update on every recomposition.
                    if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), Integer.valueOf(hashCode))) {
                        Updater.setKeyHash(hashCode, constructor_impl, hashCode, keyBlock);
                    }
                    Updater.set_impl_2(constructor_impl, materialize, NodeSetters.SetModifier);
                    ImageVector imageVector = BanWatchUiUtils.fallbackIcon;
                    // The icon is built once and kept in a static field; later compositions reuse
                    // it without rebuilding the paths.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Warning", false);
                        int defaultTint = ImageTint.DEFAULT;
                        SolidColor solidColor = new SolidColor(IconColors.defaultColor);
                        PathBuilder pathBuilder = new PathBuilder(1, false);
                        // Outer triangle: horizontalLineToRelative(22) takes x from 1 to 23 along
                        // y = 21, then the path goes up to the apex at (12, 2) and back.
                        pathBuilder.moveTo(1.0f, 21.0f);
                        pathBuilder.horizontalLineToRelative(22.0f);
                        pathBuilder.lineTo(12.0f, 2.0f);
                        pathBuilder.lineTo(1.0f, 21.0f);
                        pathBuilder.close();
                        // The two inner rectangles span x 11–13: a 2×2 block at y 16–18 and a 2×4
                        // bar at y 10–14.
                        pathBuilder.moveTo(13.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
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
                    Icon.draw(imageVector, null, Sizes.size(modifierCompanion2, 18), warningColor, composer2, 3504, 0);
                    ResourceKt.spacer(Sizes.width(modifierCompanion2, 10), composer2, 6);
                    // The state value must be a Number; reading it here subscribes this lambda to
                    // count changes.
                    String stringResource = ResourceKt.stringResource(R.string.alerts_waiting_ack, new Object[]{((Number) state2.getValue()).intValue()}, composer2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer2.consume(LocalTypography.typography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(stringResource, null, ChainColors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer2, 384, 0, 65530);
                    // Closes the row node started above.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Bitmap bitmap = (Bitmap) this.captured;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                // Same skip rule as branch 0.
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1805488388, intValue3, -1, "io.delta.banwatch.ui.screens.QrCodeView.<anonymous> (PaymentSubScreen.kt:299)");
                    }
                    // A new BitmapImage is made on every composition. Whether the painter below is
                    // rebuilt depends on composer.changed for it.
                    BitmapImage bitmapImage = new BitmapImage(bitmap);
                    Modifier imageModifier = Paddings.padding(modifierCompanion3, 8);
                    ContentAlignment contentAlignment = Alignment.center;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1396260732, 432, -1, "androidx.compose.foundation.Image (Image.kt:152)");
                    }
                    boolean changed = composer3.changed(bitmapImage);
                    Object rememberedValue = composer3.rememberedValue();
                    // The painter is rebuilt when the image counts as changed or nothing is
                    // remembered yet (the Empty sentinel). Otherwise the remembered painter is
                    // reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The painter's size comes from the bitmap's pixel dimensions; a 512×512
                        // bitmap gives a 512×512 size.
                        rememberedValue = new BitmapPainter(bitmapImage, SizeUtils.sizeOf(bitmap.getWidth(), bitmap.getHeight()));
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    ImageKt.image((BitmapPainter) rememberedValue, imageModifier, contentAlignment, ContentScale.INSTANCE, composer3, 432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Closes the trace section opened at the start of this branch; the Image
                    // section was closed just above.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CoinEntry coinEntry = (CoinEntry) this.captured;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ModifierCompanion modifierCompanion4 = ModifierCompanion.INSTANCE;
                // Same skip rule as branch 0.
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1348157679, intValue4, -1, "io.delta.banwatch.ui.screens.CoinCard.<anonymous> (PaymentSubScreen.kt:147)");
                    }
                    Modifier cardModifier = Paddings.padding(modifierCompanion4, 16);
                    VerticalAlignment verticalAlignment2 = Alignment.centerVertically;
                    RowMeasurePolicy cardRowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment2, composer4, 48);
                    int hashCode2 = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ModifierKt.materialize(composer4, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory2 = NodeSetters.Constructor;
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(layoutNodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    Composer constructor_impl2 = Updater.constructor_impl(composer4);
                    Updater.set_impl_2(constructor_impl2, cardRowPolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(constructor_impl2, currentCompositionLocalMap2, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock2 = NodeSetters.SetCompositeKeyHash;
                    if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), Integer.valueOf(hashCode2))) {
                        Updater.setKeyHash(hashCode2, constructor_impl2, hashCode2, keyBlock2);
                    }
                    Updater.set_impl_2(constructor_impl2, materialize2, NodeSetters.SetModifier);
                    String symbol = coinEntry.symbol;
                    // A Java switch on a String throws NullPointerException when symbol is null,
                    // so every CoinEntry reaching here needs a non-null symbol.
                    switch (symbol) {
                        case "USDT_ERC20":
                            // Each known symbol resolves its label under its own group key, so the
                            // slot table sees a distinct group per coin.
                            coinName = ComposeHelpers.stringResourceInGroup(composer4, -1943442349, R.string.usdt_ethereum, composer4);
                            break;
                        case "USDT_TRC20":
                            coinName = ComposeHelpers.stringResourceInGroup(composer4, -1943440081, R.string.usdt_tron, composer4);
                            break;
                        case "BTC":
                            coinName = ComposeHelpers.stringResourceInGroup(composer4, -1943438163, R.string.bitcoin, composer4);
                            break;
                        case "XMR":
                            coinName = ComposeHelpers.stringResourceInGroup(composer4, -1943436308, R.string.monero, composer4);
                            break;
                        default:
                            // An empty group keeps the composer's group structure consistent with
                            // the other branches. Unknown symbols are shown as they are.
                            composer4.startReplaceGroup(-1943434479);
                            composer4.endReplaceGroup();
                            coinName = symbol;
                            break;
                    }
                    Modifier align = ButtonScope.align(ButtonScope.INSTANCE, modifierCompanion4);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer4, 0);
                    int hashCode4 = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
                    CompositionLocalMap currentCompositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ModifierKt.materialize(composer4, align);
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        // The column reuses the node factory and key setter taken for the outer
                        // row; it is nested inside that row until the first endNode below.
                        composer4.createNode(layoutNodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    Composer columnNode = StringBuilderUtils.updateColumnNode(composer4, columnPolicy, NodeSetters.SetMeasurePolicy, currentCompositionLocalMap3, NodeSetters.SetResolvedCompositionLocals);
                    if (columnNode.getInserting() || !Intrinsics.areEqual(columnNode.rememberedValue(), Integer.valueOf(hashCode4))) {
                        Updater.setKeyHash(hashCode4, columnNode, hashCode4, keyBlock2);
                    }
                    Updater.set_impl_2(columnNode, materialize3, NodeSetters.SetModifier);
                    MaterialText.text(coinName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer4).titleSmall, composer4, 0, 0, 65534);
                    Number amount = coinEntry.amount;
                    String stringConcat;
                    // Both USDT variants are shown with the suffix "USDT"; other symbols use the
                    // symbol itself. For example, BTC gives the formatted amount followed by "
                    // BTC". A null amount, or a null result from the concatenation, falls back to
                    // a dash.
                    if (amount == null || (stringConcat = StringBuilderUtils.concatStrings(BanWatchUiUtils.formatCryptoAmount(symbol, amount.doubleValue()), " ", (symbol.equals("USDT_ERC20") || symbol.equals("USDT_TRC20")) ? "USDT" : symbol)) == null) {
                        stringConcat = "—";
                    }
                    MaterialText.text(stringConcat, null, AppTheme.colors(composer4).secondaryText, 0L, null, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer4).bodyMedium, composer4, 0, 0, 65466);
                    // The first endNode closes the column, the second closes the outer row.
                    composer4.endNode();
                    composer4.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ScanProgress scanProgress = (ScanProgress) this.captured;
                Composer composer5 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ModifierCompanion modifierCompanion5 = ModifierCompanion.INSTANCE;
                // Same skip rule as branch 0.
                if ((intValue6 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1383526188, intValue6, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchlistScreen.kt:104)");
                    }
                    Modifier progressModifier = Paddings.padding(modifierCompanion5, 12);
                    MeasurePolicy progressColumnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer5, 0);
                    int hashCode5 = ComposablesKt.getCurrentCompositeKeyHash(composer5, 0);
                    CompositionLocalMap currentCompositionLocalMap4 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ModifierKt.materialize(composer5, progressModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory3 = NodeSetters.Constructor;
                    if (composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(layoutNodeFactory3);
                    } else {
                        composer5.useNode();
                    }
                    Composer constructor_impl4 = Updater.constructor_impl(composer5);
                    Updater.set_impl_2(constructor_impl4, progressColumnPolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(constructor_impl4, currentCompositionLocalMap4, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock3 = NodeSetters.SetCompositeKeyHash;
                    if (constructor_impl4.getInserting() || !Intrinsics.areEqual(constructor_impl4.rememberedValue(), Integer.valueOf(hashCode5))) {
                        Updater.setKeyHash(hashCode5, constructor_impl4, hashCode5, keyBlock3);
                    }
                    Updater.set_impl_2(constructor_impl4, materialize4, NodeSetters.SetModifier);
                    RowMeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer5, 48);
                    int hashCode6 = ComposablesKt.getCurrentCompositeKeyHash(composer5, 0);
                    CompositionLocalMap currentCompositionLocalMap5 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ModifierKt.materialize(composer5, modifierCompanion5);
                    if (composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(layoutNodeFactory3);
                    } else {
                        composer5.useNode();
                    }
                    // The row with the progress bar and text is nested inside the column opened
                    // above.
                    Composer rowNode = StringBuilderUtils.updateRowNode(composer5, progressRowPolicy, NodeSetters.SetMeasurePolicy, currentCompositionLocalMap5, NodeSetters.SetResolvedCompositionLocals);
                    if (rowNode.getInserting() || !Intrinsics.areEqual(rowNode.rememberedValue(), Integer.valueOf(hashCode6))) {
                        Updater.setKeyHash(hashCode6, rowNode, hashCode6, keyBlock3);
                    }
                    Updater.set_impl_2(rowNode, materialize5, NodeSetters.SetModifier);
                    ProgressBarKt.progressBar(Sizes.size(modifierCompanion5, 16), 0L, 2, 0L, 0, composer5, 390, 26);
                    ResourceKt.spacer(Sizes.width(modifierCompanion5, 8), composer5, 6);
                    // The argument order must match the placeholders of deep_scanning_progress.
                    // Only processed goes through formatCount; found and total are passed as they
                    // are.
                    String stringResource2 = ResourceKt.stringResource(R.string.deep_scanning_progress, new Object[]{TypeEquality.formatCount(scanProgress.processed), scanProgress.found, scanProgress.total}, composer5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography2 = (Typography) composer5.consume(LocalTypography.typography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(stringResource2, null, ChainColors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography2.bodyMedium, composer5, 384, 0, 65530);
                    // Closes the row only; the column stays open for the optional date line.
                    composer5.endNode();
                    Number reachedDate = scanProgress.reachedDate;
                    if (reachedDate == null) {
                        // The null and non-null cases use adjacent group keys, so showing or
                        // hiding the date replaces the group. Both paths share the endReplaceGroup
                        // below.
                        composer5.startReplaceGroup(-876253372);
                    } else {
                        composer5.startReplaceGroup(-876253371);
                        Object[] dateArgs = new Object[1];
                        // reachedDate is taken as epoch milliseconds. Locale.US fixes the digits
                        // and separators whatever the device locale, but the day comes from the
                        // default time zone: 0 gives "1970-01-01" in UTC and "1969-12-31" west of
                        // UTC.
                        dateArgs[0] = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(reachedDate.longValue()));
                        Intrinsics.checkNotNullExpressionValue(dateArgs[0], "format(...)");
                        String stringResource3 = ResourceKt.stringResource(R.string.scan_reached_date, dateArgs, composer5);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        Typography typography3 = (Typography) composer5.consume(LocalTypography.typography);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        MaterialText.text(stringResource3, Paddings.paddingWithDefaults(modifierCompanion5, 24, 0.0f, 0.0f, 0.0f, 14), ChainColors.dateColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography3.labelSmall, composer5, 432, 0, 65528);
                    }
                    composer5.endReplaceGroup();
                    // Closes the column opened at the start of this branch.
                    composer5.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ScanCompleted scanCompleted = (ScanCompleted) this.captured;
                Composer composer6 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                ModifierCompanion modifierCompanion6 = ModifierCompanion.INSTANCE;
                // Same skip rule as branch 0.
                if ((intValue7 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1849612326, intValue7, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchlistScreen.kt:124)");
                    }
                    Modifier completedModifier = Paddings.padding(modifierCompanion6, 12);
                    VerticalAlignment verticalAlignment3 = Alignment.centerVertically;
                    RowMeasurePolicy completedRowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment3, composer6, 48);
                    int hashCode7 = ComposablesKt.getCurrentCompositeKeyHash(composer6, 0);
                    CompositionLocalMap currentCompositionLocalMap6 = composer6.getCurrentCompositionLocalMap();
                    Modifier materialize6 = ModifierKt.materialize(composer6, completedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory4 = NodeSetters.Constructor;
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(layoutNodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    Composer constructor_impl6 = Updater.constructor_impl(composer6);
                    Updater.set_impl_2(constructor_impl6, completedRowPolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(constructor_impl6, currentCompositionLocalMap6, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock4 = NodeSetters.SetCompositeKeyHash;
                    if (constructor_impl6.getInserting() || !Intrinsics.areEqual(constructor_impl6.rememberedValue(), Integer.valueOf(hashCode7))) {
                        Updater.setKeyHash(hashCode7, constructor_impl6, hashCode7, keyBlock4);
                    }
                    Updater.set_impl_2(constructor_impl6, materialize6, NodeSetters.SetModifier);
                    long successColor = ChainColors.successColor;
                    // The check mark uses the symbol font family and the same success color as the
                    // summary text.
                    MaterialText.text("✓", null, successColor, 0L, FontFamilies.symbol, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 196998, 0, 131034);
                    ResourceKt.spacer(Sizes.width(modifierCompanion6, 8), composer6, 6);
                    // Milliseconds are divided by 1000 for display. With an integral field, 2999
                    // ms shows as 2.
                    String stringResource4 = ResourceKt.stringResource(R.string.scan_completed, new Object[]{TypeEquality.formatCount(scanCompleted.scannedCount), scanCompleted.matchCount, scanCompleted.durationMillis / 1000}, composer6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography4 = (Typography) composer6.consume(LocalTypography.typography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(stringResource4, null, successColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography4.bodyMedium, composer6, 384, 0, 65530);
                    composer6.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Any branch value other than 0–7 lands here, so captured must then be a ScanFailed.
            default:
                ScanFailed scanFailed = (ScanFailed) this.captured;
                Composer composer7 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                ModifierCompanion modifierCompanion7 = ModifierCompanion.INSTANCE;
                // Same skip rule as branch 0.
                if ((intValue8 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2109058018, intValue8, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WatchlistScreen.kt:136)");
                    }
                    // The failure message is inserted unchanged into the scan_failed text.
                    String stringResource5 = ResourceKt.stringResource(R.string.scan_failed, new Object[]{scanFailed.message}, composer7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography5 = (Typography) composer7.consume(LocalTypography.typography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(stringResource5, Paddings.padding(modifierCompanion7, 12), ChainColors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography5.bodyMedium, composer7, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
