/*
 * Picks one of thirty small composable bodies by an integer index and runs it through the single
 * three-argument invoke that LambdaFunction declares. The bodies are button labels, blank list
 * items, a rounded surface item and an about card. The index is fixed at construction. Each call
 * casts p1 to the receiver scope the chosen body expects, p2 to the Composer and p3 to the boxed
 * $changed flags. Every body follows one pattern: null-check the receiver, skip to the group end
 * when the flags and composer allow, otherwise open a trace, draw, close the trace and return
 * UnitValue.INSTANCE. Cases 22 to 28 delegate to private helpers that repeat the pattern, and the
 * QR scanner icon of case 1 is the only state kept across calls, in AppTheme.qrCodeScannerIcon.
 */
package app.support;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import io.delta.banwatch.R;

/**
 * One invoke serves many composable lambda bodies. Each index must stay paired with a call site
 * that passes the matching receiver type: RowScope, LazyItemScope or ColumnScope. If they are
 * mismatched, the first cast of p1 throws ClassCastException.
 */
public final class ComposableLambda3 implements LambdaFunction {
    // Selects which composable lambda body invoke runs
    public final int index;

    /**
     * Stores the selector without any range check. Values 0 to 28 pick a named case, and every
     * other value, negative or large, runs the default WatchlistScreen remove label.
     */
    public ComposableLambda3(int index) {
        this.index = index;
    }

    /**
     * The parameters are typed Object so that one class can serve lambdas whose receivers differ.
     * p3 must be a non-null Integer because every branch unboxes it, and a null there throws
     * NullPointerException before any UI is emitted. Whichever branch runs, and whether it draws
     * or skips, the result is UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every case ends in a return, so nothing falls through and exactly one body runs per
        // call.
        switch (this.index) {
            // AddWatchScreen: paste label inside Button
            case 0: {
                // The cast comes before the null check. A receiver of the wrong type fails here
                // with ClassCastException, while a null receiver passes the cast and fails one
                // step later at checkNotNullParameter.
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                // The unboxed flags are used only by the skip test below and are forwarded
                // unchanged to traceEventStart.
                int $changed = ((Integer) p3).intValue();
                // Throws when the receiver is null; the string only names the parameter in the
                // error message.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The body is skipped only when bit 0 of $changed is clear, bit 4 is set and the
                // composer reports it may skip. For example, $changed = 16 gives 16 & 17 = 16, so
                // a recomposition may skip. $changed = 17 gives 17, which is not 16, so the label
                // is drawn again even while the composer is skipping.
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd keeps the Text emitted on the previous run, so the label
                    // stays on screen without being rebuilt.
                    composer.skipToGroupEnd();
                } else {
                    // The guard keeps the trace label string and key from being passed when no
                    // trace is recording. Each traceEventStart on a path is matched by a
                    // traceEventEnd on the same path, so the two guards must change together.
                    if (ComposerKt.isTraceInProgress()) {
                        // The label records the source position of this body, which lets a trace
                        // tell apart the many bodies dispatched through this one invoke.
                        ComposerKt.traceEventStart(-521577224, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$AddWatchScreenKt.lambda$-521577224.<anonymous> (AddWatchScreen.kt:118)");
                    }
                    // The paste string is resolved from resources on every run, so a locale change
                    // shows up on the next recomposition. The arguments after the string are
                    // defaults described by the trailing mask, so setting any of them also means
                    // changing that mask.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.paste), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returning the shared Unit instance satisfies invoke's Object return type;
                // callers get no other result.
                return UnitValue.INSTANCE;
            }

            // AddWatchScreen: QR scanner icon and scan_qr label inside OutlinedButton
            case 1: {
                // OutlinedButton bodies take the same RowScope receiver as Button and TextButton
                // bodies, so the cast would not catch a swap between those kinds of call sites.
                RowScope outlinedRowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                // Only the name in the error message separates this check from the Button cases.
                Intrinsics.checkNotNullParameter(outlinedRowScope, "$this$OutlinedButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1611701706, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$AddWatchScreenKt.lambda$-1611701706.<anonymous> (AddWatchScreen.kt:121)");
                    }
                    // The icon is built once and cached
                    ImageVector imageVector = AppTheme.qrCodeScannerIcon;
                    // The null test is the only guard on the cache. The first run that gets here
                    // builds the vector and stores it in AppTheme.qrCodeScannerIcon, and every
                    // later run goes straight to drawing. Setting that field back to null makes
                    // the next run rebuild it.
                    if (imageVector == null) {
                        // Every point added below lies between 2 and 22 on both axes.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.QrCodeScanner", false);
                        // The one solid black fill is shared by every subpath, and addPath below
                        // gets only this fill, so the shapes appear through filling alone.
                        SolidColor fill = new SolidColor(IconColors.black);
                        // Every subpath below goes into this one builder and is handed to addPath
                        // as one node list.
                        PathBuilder pathBuilder = new PathBuilder(1, false);
                        // First subpath: from (9.5, 6.5) it goes down 3, left 3, up 3 and back to
                        // x 9.5, tracing the 3 by 3 square spanning 6.5 to 9.5. It has no close;
                        // the next moveTo starts a new subpath.
                        pathBuilder.moveTo(9.5f, 6.5f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineTo(9.5f);
                        // Outer square of the top-left block: (11, 5) to (5, 5), down 6 to (5,
                        // 11), right 6 to (11, 11), then up to (11, 5). That is a 6 by 6 square
                        // around the 3 by 3 one. The lineTo back to (11, 5) lands on the current
                        // point just before close.
                        pathBuilder.moveTo(11.0f, 5.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(11.0f, 5.0f);
                        pathBuilder.close();
                        // The same pair of squares moved down by 8: the inner one spans 6.5 to 9.5
                        // by 14.5 to 17.5, and the outer one spans 5 to 11 by 13 to 19.
                        pathBuilder.moveTo(9.5f, 14.5f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineTo(9.5f);
                        // Outer square of the bottom-left block, traced with the same steps as the
                        // top-left outer square.
                        pathBuilder.moveTo(11.0f, 13.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.lineTo(11.0f, 13.0f);
                        pathBuilder.close();
                        // The same pair moved right by 8 for the top-right block. The outer square
                        // spans 13 to 19 by 5 to 11, reached with a relative -6 step instead of
                        // horizontalLineTo.
                        pathBuilder.moveTo(17.5f, 6.5f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineTo(17.5f);
                        pathBuilder.moveTo(19.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(-6.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(19.0f, 5.0f);
                        pathBuilder.close();
                        // The lower-right area is built from eight 1.5 by 1.5 squares set on
                        // alternating cells of a 4 by 4 grid whose cells start at 13, 14.5, 16 and
                        // 17.5. This first one covers 13 to 14.5 on both axes.
                        pathBuilder.moveTo(13.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineTo(13.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.close();
                        // Second small square, at 14.5 to 16 on both axes, diagonal to the first.
                        pathBuilder.moveTo(14.5f, 14.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.verticalLineTo(14.5f);
                        pathBuilder.close();
                        // Third small square, at 16 to 17.5 across and 13 to 14.5 down.
                        pathBuilder.moveTo(16.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.close();
                        // Fourth small square, at 13 to 14.5 across and 16 to 17.5 down.
                        pathBuilder.moveTo(13.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineTo(13.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        // Fifth small square, at 14.5 to 16 across and 17.5 to 19 down.
                        pathBuilder.moveTo(14.5f, 17.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.verticalLineTo(17.5f);
                        pathBuilder.close();
                        // Sixth small square, at 16 to 17.5 on both axes.
                        pathBuilder.moveTo(16.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(1.5f);
                        pathBuilder.verticalLineToRelative(1.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        // Seventh small square, at 17.5 to 19 across and 14.5 to 16 down.
                        pathBuilder.moveTo(17.5f, 14.5f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.verticalLineTo(14.5f);
                        pathBuilder.close();
                        // Eighth small square, at 17.5 to 19 on both axes, ending the grid at the
                        // 19 edge shared with the top-right block.
                        pathBuilder.moveTo(17.5f, 17.5f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.verticalLineTo(17.5f);
                        pathBuilder.close();
                        // Four L-shaped corner brackets follow, each 2 thick. This top-right one
                        // runs from (22, 7) left to (20, 7), up to (20, 4), left to (17, 4), up to
                        // (17, 2), right 5 to (22, 2) and down to (22, 7).
                        pathBuilder.moveTo(22.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.close();
                        // Bottom-right bracket: from (22, 22) up 5 to (22, 17), left 2 to (20,
                        // 17), down 3 to (20, 20), left 3 to (17, 20), down 2 to (17, 22), then
                        // back to x 22.
                        pathBuilder.moveTo(22.0f, 22.0f);
                        pathBuilder.verticalLineToRelative(-5.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(22.0f);
                        pathBuilder.close();
                        // Bottom-left bracket: (2, 22) to (7, 22), up to (7, 20), left to (4, 20),
                        // up to (4, 17), left to (2, 17), then down to (2, 22).
                        pathBuilder.moveTo(2.0f, 22.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.verticalLineTo(22.0f);
                        pathBuilder.close();
                        // Top-left bracket: (2, 2) down to (2, 7), right to (4, 7), up to (4, 4),
                        // right to (7, 4), up to (7, 2), then back to (2, 2).
                        pathBuilder.moveTo(2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.close();
                        // Hands the collected node list and the shared fill to the vector builder
                        // as a single path; pathBuilder is not touched after this.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill);
                        // build finishes the vector. The store on the next line is what lets later
                        // runs skip this whole block.
                        imageVector = imageVectorBuilder.build();
                        AppTheme.qrCodeScannerIcon = imageVector;
                    }
                    // The icon's content description is the same scan_qr string that the Text
                    // below shows, resolved separately for each. A padding of 6 is applied through
                    // Paddings.paddingWithDefaults.
                    Icon.icon(imageVector, ResourceKt.stringResource(composer, R.string.scan_qr), Paddings.paddingWithDefaults(Modifier.Companion, 0.0f, 0.0f, 6, 0.0f, 11), 0L, composer, 384, 8);
                    // The Text is emitted after the icon inside the button's RowScope, so the row
                    // places it beside the icon in call order.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.scan_qr), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // AddWatchScreen: save label inside Button
            case 2: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                // Same unboxing as the other cases; a non-Integer p3 fails here with
                // ClassCastException.
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-859389220, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$AddWatchScreenKt.lambda$-859389220.<anonymous> (AddWatchScreen.kt:214)");
                    }
                    // Uses the same save string as renderSaveButton, but this body belongs to a
                    // different call site and has its own trace key. Merging the two indices would
                    // change what the other caller draws.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.save), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // AuthGate: unlock_with_device_credential label inside Button
            case 3: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1622404631, $changed, -1, "io.delta.banwatch.auth.ComposableSingletons$AuthGateKt.lambda$-1622404631.<anonymous> (AuthGate.kt:331)");
                    }
                    // Only the label is drawn here; the click action and enabled state belong to
                    // the Button that receives this lambda.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.unlock_with_device_credential), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // CounterpartiesScreen: icon and re_scan label inside OutlinedButton
            case 4: {
                RowScope outlinedRowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(outlinedRowScope, "$this$OutlinedButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-139019276, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$-139019276.<anonymous> (CounterpartiesScreen.kt:179)");
                    }
                    // The icon is fetched through BanWatchUiUtils.getRefreshIcon on every run, not
                    // read from the AppTheme field that case 1 uses.
                    ImageVector refreshIcon = BanWatchUiUtils.getRefreshIcon();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The content description is null, so the re_scan text beside the icon is what
                    // describes the button. The icon is sized 16 through Sizes.size.
                    Icon.icon(refreshIcon, null, Sizes.size(modifierCompanion, 16), 0L, composer, 432, 8);
                    // A 6-wide Spacer keeps the icon and the label apart within the row.
                    SpacerKt.Spacer(Sizes.width(modifierCompanion, 6), composer, 6);
                    String label = ResourceKt.stringResource(composer, R.string.re_scan);
                    if (ComposerKt.isTraceInProgress()) {
                        // This inner trace pair wraps only the typography read. It opens and
                        // closes inside the outer trace, so the traceEventEnd after the Text still
                        // closes the outer start.
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Reads Typography from the composition local, so the label follows whatever
                    // typography an enclosing theme provides.
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Copies labelLarge with only the font family swapped for
                    // FontFamilies.fontFamily. The trailing numbers of copy and Text are default
                    // masks matched to which arguments are filled in, which is why this Text mask
                    // differs from the plain-label cases.
                    MaterialText.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelLarge, 0L, 0L, FontFamilies.fontFamily, null, 0L, 0L, null, 16777211), composer, 0, 0, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // HomeScreen: item with a 10-radius shape and the default color
            case 5: {
                // A LazyItemScope receiver means this body is handed to a lazy list item block. A
                // RowScope passed here fails the cast.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1890263574, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$HomeScreenKt.lambda$1890263574.<anonymous> (HomeScreen.kt:213)");
                    }
                    // Draws a Surface with corner radius 10 and ChainColors.defaultColor. Its
                    // content is the shared EmptyFilterContent.content lambda, so what appears
                    // inside is decided there.
                    Surfaces.surface(null, CornerShapes.rounded(10), ChainColors.defaultColor, 0L, 0.0f, 0.0f, EmptyFilterContent.content, composer, 12583296, 121);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // HomeScreen: 8dp Spacer item
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-552050223, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$HomeScreenKt.lambda$-552050223.<anonymous> (HomeScreen.kt:222)");
                    }
                    // Emits an 8-high Spacer as a list item of its own, adding a fixed gap between
                    // the neighbouring items.
                    SpacerKt.Spacer(Sizes.height(Modifier.Companion, 8), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // HomeScreen: acknowledge label inside Button
            case 7: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-517627824, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$HomeScreenKt.lambda$-517627824.<anonymous> (HomeScreen.kt:548)");
                    }
                    // Draws the acknowledge string with default styling; the button's colors and
                    // action come from the caller.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.acknowledge), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // LicenseActivationScreen: back label inside TextButton
            case 8: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                // TextButton bodies share the RowScope cast with Button and OutlinedButton bodies;
                // only the name in the error message differs.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1830389169, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$LicenseActivationScreenKt.lambda$1830389169.<anonymous> (LicenseActivationScreen.kt:120)");
                    }
                    // Same back string as case 11. The two indices stay separate because each is
                    // bound to its own call site and trace key.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.back), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // LogScreen: ok label inside TextButton
            case 9: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1153634394, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$LogScreenKt.lambda$-1153634394.<anonymous> (LogScreen.kt:105)");
                    }
                    // Plain ok label with default style; it differs from case 10 only in the
                    // string and the trace key.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // LogScreen: cancel label inside TextButton
            case 10: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-486252504, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$LogScreenKt.lambda$-486252504.<anonymous> (LogScreen.kt:107)");
                    }
                    // Draws the cancel string. Cases 17, 18, 23, 25 and 27 draw the same text from
                    // other call sites.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // PaymentSubScreen: back label inside TextButton
            case 11: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-952447357, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$PaymentSubScreenKt.lambda$-952447357.<anonymous> (PaymentSubScreen.kt:133)");
                    }
                    // Back label for PaymentSubScreen, drawn exactly like case 8.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.back), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // PaymentSubScreen: submit_transaction label inside Button
            case 12: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1604633465, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$PaymentSubScreenKt.lambda$-1604633465.<anonymous> (PaymentSubScreen.kt:229)");
                    }
                    // The submit_transaction string is resolved on each run with default style.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.submit_transaction), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // PaymentSubScreen: cancel_payment label inside TextButton
            case 13: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1168889190, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$PaymentSubScreenKt.lambda$-1168889190.<anonymous> (PaymentSubScreen.kt:233)");
                    }
                    // The cancel_payment string is a separate resource from the plain cancel used
                    // elsewhere, so the two can be worded differently.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.cancel_payment), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // PaymentSubScreen: copy label inside OutlinedButton
            case 14: {
                RowScope outlinedRowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(outlinedRowScope, "$this$OutlinedButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(561116376, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$PaymentSubScreenKt.lambda$561116376.<anonymous> (PaymentSubScreen.kt:280)");
                    }
                    // Plain copy label; the copy_key label in case 19 uses a different string.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.copy), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // PaymentSubScreen: continue_to_banwatch label inside Button
            case 15: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(953184917, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$PaymentSubScreenKt.lambda$953184917.<anonymous> (PaymentSubScreen.kt:286)");
                    }
                    // The continue_to_banwatch string is resolved on each run with default style.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.continue_to_banwatch), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // QrScanScreen: retry label inside Button
            case 16: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(459764663, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$QrScanScreenKt.lambda$459764663.<anonymous> (QrScanScreen.kt:68)");
                    }
                    // Draws the retry label. Cases 17 and 18 come from the same screen and draw
                    // cancel.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.retry), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // QrScanScreen: cancel label inside Button
            case 17: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(130899182, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$QrScanScreenKt.lambda$130899182.<anonymous> (QrScanScreen.kt:70)");
                    }
                    // Draws cancel with default style for the first QrScanScreen call site.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // QrScanScreen: cancel label inside Button
            case 18: {
                // This body matches case 17 except for its trace key and source position. Both
                // indices are needed because each is handed to a different call site.
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1042923476, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$QrScanScreenKt.lambda$-1042923476.<anonymous> (QrScanScreen.kt:117)");
                    }
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // SettingsScreen: copy_key label inside OutlinedButton
            case 19: {
                RowScope outlinedRowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(outlinedRowScope, "$this$OutlinedButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1620111723, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1620111723.<anonymous> (SettingsScreen.kt:126)");
                    }
                    // Draws the copy_key string with default style inside the outlined button.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.copy_key), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // SettingsScreen: remove label in error color inside TextButton
            case 20: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1462260072, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1462260072.<anonymous> (SettingsScreen.kt:299)");
                    }
                    // The string is resolved before the color lookup below.
                    String label = ResourceKt.stringResource(composer, R.string.remove);
                    if (ComposerKt.isTraceInProgress()) {
                        // This inner trace wraps only the colorScheme read and closes before the
                        // Text, leaving the outer trace to end after drawing.
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // Reads ColorScheme from the composition local at each run, so the error color
                    // follows the active theme.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Passes colorScheme.error as the text color with the trailing mask 131066,
                    // the same value used by the other error-colored labels, renderSignOutButton
                    // and the default case.
                    MaterialText.Text(label, null, colorScheme.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // SettingsScreen: Card column with about, version and copyright texts
            case 21: {
                // Card supplies a ColumnScope receiver. This is the only case that casts p1 to
                // ColumnScope.
                ColumnScope cardScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1409861449, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1409861449.<anonymous> (SettingsScreen.kt:405)");
                    }
                    // The column node gets padding of 16 through Paddings.padding, so all three
                    // texts sit inside that margin.
                    Modifier paddedModifier = Paddings.padding(Modifier.Companion, 16);
                    // The column is arranged from the top with start alignment, so the texts stack
                    // in the order they are emitted below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    // The composite key hash is taken before the node starts so it can be compared
                    // with the value the node remembered on earlier runs.
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    // The current composition locals are captured for the node, so its children
                    // resolve theme values from this position.
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed elements of the padded modifier
                    // against this composer before the modifier is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = NodeSetters.Constructor;
                    // Calls invalidApplier when the composer has no applier, because a node with
                    // no tree to join cannot be created.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Must pair with the endNode after the texts. Everything emitted between the
                    // two becomes a child of this column node.
                    composer.startReusableNode();
                    // On first insertion the node is built with NodeSetters.Constructor. On
                    // recomposition the existing node is reused and only the setters below update
                    // it.
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Wraps the same composer to apply property setters to the node just started
                    // or reused.
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    // The setters run in a fixed order, all before any child is emitted: measure
                    // policy, composition locals, key hash, then modifier.
                    Updater.set_impl_2(nodeComposer, measurePolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs. With 42 remembered and 42 current, the write is skipped; with 42
                    // remembered and 43 current, it is rewritten.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        Updater.setKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyBlock);
                    }
                    Updater.set_impl_2(nodeComposer, materialized, NodeSetters.SetModifier);
                    // The title uses titleMedium from AppTheme.typography, a helper, rather than
                    // the direct composition-local read that case 4 performs.
                    MaterialText.Text(ResourceKt.stringResource(composer, R.string.about), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).titleMedium, composer, 0, 0, 65534);
                    // A 4-high gap separates the title from the version line.
                    SpacerKt.Spacer(Sizes.height(Modifier.Companion, 4), composer, 6);
                    // version_info is formatted with two literal arguments, the string 2.0.8 and
                    // the integer 208, so the shown values change only when these literals are
                    // edited.
                    MaterialText.Text(ResourceKt.stringResource(R.string.version_info, new Object[]{"2.0.8", 208}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodySmall, composer, 0, 0, 65534);
                    String label = ResourceKt.stringResource(composer, R.string.copyright);
                    TextStyle copyrightStyle = AppTheme.typography(composer).labelSmall;
                    MaterialText.Text(label, null, AppTheme.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, copyrightStyle, composer, 0, 0, 65530);
                    // Closes the node opened by startReusableNode; removing it would leave the
                    // column node open for whatever the composer emits next.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }

            // SettingsScreen: save label inside TextButton
            case 22:
                // p3 is cast to Integer and passed into an int parameter, so it is unboxed at this
                // call. A null p3 throws NullPointerException here, before the helper runs.
                return renderSaveButton((RowScope) p1, (Composer) p2, (Integer) p3);

            // SettingsScreen: cancel label inside TextButton
            case 23:
                // Cancel label for SettingsScreen. renderSecondCancelButton and
                // renderThirdCancelButton draw the same text from other call sites.
                return renderCancelButton((RowScope) p1, (Composer) p2, (Integer) p3);

            // SettingsScreen: unlock label inside TextButton
            case 24:
                // The unlock label helper keeps the same skip-and-trace pattern as the inline
                // cases.
                return renderUnlockButton((RowScope) p1, (Composer) p2, (Integer) p3);

            // SettingsScreen: cancel label inside TextButton
            case 25:
                // The second of three helpers that draw the same cancel label; they differ only in
                // trace key and source position.
                return renderSecondCancelButton((RowScope) p1, (Composer) p2, (Integer) p3);

            // SettingsScreen: sign_out label in error color inside TextButton
            case 26:
                // The sign-out label is drawn in the theme's error color, like case 20 and the
                // default branch.
                return renderSignOutButton((RowScope) p1, (Composer) p2, (Integer) p3);

            // SettingsScreen: cancel label inside TextButton
            case 27:
                // The third cancel helper, paired with the sign-out helper on the same screen by
                // its source position.
                return renderThirdCancelButton((RowScope) p1, (Composer) p2, (Integer) p3);

            // WatchlistScreen: 72dp Spacer item
            case 28:
                // The only delegated case with a LazyItemScope receiver; the cast matches the
                // signature of renderSpacerItem.
                return renderSpacerItem((androidx.compose.foundation.lazy.LazyItemScope) p1, (Composer) p2, (Integer) p3);

            // WatchlistScreen: remove label in error color inside TextButton
            default: {
                // Reached for index 29 and for every other value outside 0 to 28, so an unexpected
                // index still draws this remove label, provided p1 is a RowScope.
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1289812170, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$WatchlistScreenKt.lambda$-1289812170.<anonymous> (WatchlistScreen.kt:180)");
                    }
                    // Same remove string as case 20, drawn from the WatchlistScreen call site
                    // instead.
                    String label = ResourceKt.stringResource(composer, R.string.remove);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // Error color comes from the current theme's ColorScheme, read through the
                    // same composition local as case 20.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Error-colored Text with the same mask as the other two error-colored labels;
                    // changing the color argument means changing that mask as well.
                    MaterialText.Text(label, null, colorScheme.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Body for case 22. It receives $changed already unboxed and otherwise follows the same
     * null-check, skip and trace steps as the inline cases.
     */
    private Object renderSaveButton(RowScope buttonScope, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-615336919, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-615336919.<anonymous> (SettingsScreen.kt:474)");
            }
            // Draws the save string with default styling, the same text as case 2 but for the
            // SettingsScreen caller.
            MaterialText.Text(ResourceKt.stringResource(composer, R.string.save), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for case 23; it draws the cancel label and shares every step with the other cancel
     * bodies except the trace key.
     */
    private Object renderCancelButton(RowScope buttonScope, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1563388885, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1563388885.<anonymous> (SettingsScreen.kt:477)");
            }
            MaterialText.Text(ResourceKt.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for case 24; the only body that draws the unlock string.
     */
    private Object renderUnlockButton(RowScope buttonScope, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1371461737, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1371461737.<anonymous> (SettingsScreen.kt:541)");
            }
            // Default-styled unlock label; any action tied to it belongs to the TextButton that
            // receives this lambda.
            MaterialText.Text(ResourceKt.stringResource(composer, R.string.unlock), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for case 25; it draws cancel again for a separate SettingsScreen call site.
     */
    private Object renderSecondCancelButton(RowScope buttonScope, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2061671957, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-2061671957.<anonymous> (SettingsScreen.kt:544)");
            }
            MaterialText.Text(ResourceKt.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for case 26. Like case 20 it reads colorScheme through an inner trace pair that closes
     * before the Text.
     */
    private Object renderSignOutButton(RowScope buttonScope, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(721326424, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$721326424.<anonymous> (SettingsScreen.kt:223)");
            }
            String label = ResourceKt.stringResource(composer, R.string.sign_out);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            // The error color is read from the theme on each run, so a theme switch recolors the
            // sign-out label on the next recomposition.
            ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.LOCAL);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            MaterialText.Text(label, null, colorScheme.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for case 27; the third cancel label in this class with its own trace key.
     */
    private Object renderThirdCancelButton(RowScope buttonScope, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1219883226, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1219883226.<anonymous> (SettingsScreen.kt:229)");
            }
            MaterialText.Text(ResourceKt.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for case 28; the only helper that takes a LazyItemScope receiver, matching the cast in
     * its dispatching case.
     */
    private Object renderSpacerItem(androidx.compose.foundation.lazy.LazyItemScope itemScope, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1136790398, $changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$WatchlistScreenKt.lambda$-1136790398.<anonymous> (WatchlistScreen.kt:161)");
            }
            // Emits a 72-high blank item, nine times the 8-high gap of case 6; nothing is drawn
            // inside it.
            SpacerKt.Spacer(Sizes.height(Modifier.Companion, 72), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
