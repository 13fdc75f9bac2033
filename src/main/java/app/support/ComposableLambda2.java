/*
 * Dispatches a two-argument call to one of thirty fixed bodies, chosen by the integer id given at
 * construction. Id 0 is a fold step that joins coroutine context elements into a comma-separated
 * string. Every other id renders a small piece of Compose UI into the Composer passed as the first
 * argument, using the boxed Integer second argument as its change mask: text labels, colored
 * badges, icons, and two rows built as layout nodes directly. Each rendering body skips work when
 * the change bits and the Composer allow it, and wraps its work in trace events that are emitted
 * only while tracing is active. Two bodies build vector icons on first use and keep them in static
 * caches, IconCache.backspace and AddIconCache.add, which every instance shares.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.layout.RowKt;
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
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;

import io.delta.banwatch.R;

/**
 * Holds no state besides id, and an instance always runs the same body. The only shared mutable
 * state the bodies touch is the pair of static icon caches in other classes.
 */
public final class ComposableLambda2 implements BinaryFunction {
    /**
     * Selects the body that invoke runs. Values 0 to 28 pick the matching case, and any other
     * value, negative ones included, falls to the default add-icon body. The field is final, so
     * the choice never changes after construction.
     */
    public final int id;

    /**
     * Accepts any int without checking it. An unknown id is not an error; it simply selects the
     * default body.
     */
    public ComposableLambda2(int id) {
        this.id = id;
    }

    /**
     * What the arguments must be depends on id. Id 0 expects a String accumulator and a
     * CoroutineContext.Element, and every other id expects a Composer and a boxed Integer. A wrong
     * type throws ClassCastException at the cast, and a null second argument in a Composer body
     * throws NullPointerException when it is unboxed. Id 0 returns the joined String, and the
     * other bodies return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Declared once outside the switch and assigned from p2 by each Composer body; id 0 never
        // reads it.
        int changed;
        // Each id selects one of the shared composable bodies below.
        switch (this.id) {
            // Fold step for context elements. Starting from "" with elements A and then B, the
            // first call returns A's toString and the second returns "A, B".
            case 0: {
                String acc = (String) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Both arguments are checked before any string is built, so a null argument throws
                // instead of printing "null".
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Only acc's length decides whether a separator is added. If the first element
                // prints as an empty string, acc stays empty and the next element also starts
                // without a leading ", ".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            // Label text from R.string.label_optional. Only the text and the composer are given,
            // and every other text parameter is left at zero or null.
            case 1: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                // Runs the body unless the low two bits of changed equal 2 and the Composer says
                // it may skip. For changed = 6, 6 & 3 = 2, so a skipping Composer jumps past the
                // group. For changed = 1, 1 & 3 = 1, so the body always runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Each traceEventStart in this body is matched by the traceEventEnd after the
                    // content, and both run only while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1813632270, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$AddWatchScreenKt.lambda$-1813632270.<anonymous> (AddWatchScreen.kt:71)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.label_optional), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Moves past this group's stored content so that the output from the last
                    // composition stays in place unchanged.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned on both branches, so the caller sees the same result
                // whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            // Text from R.string.tron_or_eth_address, using the same skip rule and tracing as id
            // 1.
            case 2: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-368854245, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$AddWatchScreenKt.lambda$-368854245.<anonymous> (AddWatchScreen.kt:79)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.tron_or_eth_address), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Backspace icon tinted with ChainColors.defaultTextColor and drawn at size 22.
            case 3: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2055035051, changed, -1, "io.delta.banwatch.auth.ComposableSingletons$AuthGateKt.lambda$-2055035051.<anonymous> (AuthGate.kt:418)");
                    }
                    // The cached vector is filled with IconColors.defaultFill, while this tint
                    // goes to Icon.icon on every call. The tint is therefore never part of the
                    // cached value.
                    long tint = ChainColors.defaultTextColor;
                    // Static cache shared by all instances. It is null until the first id 3 call
                    // builds it, and after that every call reuses the same vector.
                    ImageVector backspaceIcon = IconCache.backspace;
                    // Build the backspace icon once and cache it.
                    if (backspaceIcon == null) {
                        ImageVectorBuilder backspaceBuilder = new ImageVectorBuilder("Filled.Backspace", false);
                        SolidColor solidColor = new SolidColor(IconColors.defaultFill);
                        // The icon path has two closed subpaths, each opened by moveTo and ended
                        // by close. Both go into a single addPath call with the same fill.
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(1, false);
                        pathBuilder.moveTo(22.0f, 3.0f);
                        pathBuilder.lineTo(7.0f, 3.0f);
                        pathBuilder.curveToRelative(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
                        pathBuilder.lineTo(0.0f, 12.0f);
                        pathBuilder.lineToRelative(5.41f, 8.11f);
                        pathBuilder.curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
                        pathBuilder.horizontalLineToRelative(15.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(24.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Starts the second subpath after the first close. The points from here to
                        // the next close form a separate closed shape.
                        pathBuilder.moveTo(19.0f, 15.59f);
                        pathBuilder.lineTo(17.59f, 17.0f);
                        pathBuilder.lineTo(14.0f, 13.41f);
                        pathBuilder.lineTo(10.41f, 17.0f);
                        pathBuilder.lineTo(9.0f, 15.59f);
                        pathBuilder.lineTo(12.59f, 12.0f);
                        pathBuilder.lineTo(9.0f, 8.41f);
                        pathBuilder.lineTo(10.41f, 7.0f);
                        pathBuilder.lineTo(14.0f, 10.59f);
                        pathBuilder.lineTo(17.59f, 7.0f);
                        pathBuilder.lineTo(19.0f, 8.41f);
                        pathBuilder.lineTo(15.41f, 12.0f);
                        pathBuilder.lineTo(19.0f, 15.59f);
                        pathBuilder.close();
                        // addPath receives the builder's finished node list, so both subpaths must
                        // already be complete when this is called.
                        ImageVectorBuilder.addPath(backspaceBuilder, pathBuilder.nodes, solidColor);
                        ImageVector builtBackspace = backspaceBuilder.build();
                        // The cache is written before the icon is drawn, so later id 3 calls skip
                        // the whole path construction.
                        IconCache.backspace = builtBackspace;
                        backspaceIcon = builtBackspace;
                    }
                    // The content description is the literal "Backspace" rather than a string
                    // resource.
                    Icon.icon(backspaceIcon, "Backspace", Sizes.size(Modifier.Companion, 22), tint, composer, 3504, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Refresh icon from BanWatchUiUtils with the literal description "Refresh". The
            // modifier is left null and the tint 0L.
            case 4: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(615113828, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$615113828.<anonymous> (CounterpartiesScreen.kt:99)");
                    }
                    Icon.icon(BanWatchUiUtils.getRefreshIcon(), "Refresh", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Badge for R.string.scatter in ChainColors.pendingColor. Ids 5, 6, 7 and 9 to 14
            // share this badge form: padding(6, 2) and the theme's labelSmall copied with
            // FontFamilies.primaryFont.
            case 5: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                // This is the skip test of id 1 written the other way round: skip when the low two
                // bits are 2 and the Composer is skipping, and compose otherwise.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1986108527, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$1986108527.<anonymous> (CounterpartiesScreen.kt:417)");
                    }
                    String scatterLabel = ResourceKt.stringResource(composer, R.string.scatter);
                    long scatterColor = ChainColors.pendingColor;
                    // A nested trace pair wraps the typography read. It opens and closes inside
                    // the outer pair, so starts and ends stay balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Reads the Typography provided through the composition local, so the badge
                    // follows whatever typography is supplied above it.
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The text takes the explicit badge color, and its style is labelSmall copied
                    // with FontFamilies.primaryFont as the font family.
                    MaterialText.text(scatterLabel, Paddings.padding(Modifier.Companion, 6, 2), scatterColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // LISTED badge in ChainColors.listedColor. Unlike id 10, the text is the literal
            // "LISTED" and not a string resource, so it reads the same in every locale.
            case 6: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1049664820, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$1049664820.<anonymous> (CounterpartiesScreen.kt:424)");
                    }
                    long scatterListedColor = ChainColors.listedColor;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text("LISTED", Paddings.padding(Modifier.Companion, 6, 2), scatterListedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 438, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Badge for R.string.poisoner in ChainColors.poisonerColor, in the same badge form as
            // id 5.
            case 7: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1319139199, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$1319139199.<anonymous> (CounterpartiesScreen.kt:464)");
                    }
                    String poisonerLabel = ResourceKt.stringResource(composer, R.string.poisoner);
                    long poisonerColor = ChainColors.poisonerColor;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(poisonerLabel, Paddings.padding(Modifier.Companion, 6, 2), poisonerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Row made of a colored marker and a note. It is built by emitting a layout node
            // directly: choose a measure policy, start or reuse the node, write its properties,
            // compose the children, then end the node.
            case 8: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-289021876, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$-289021876.<anonymous> (CounterpartiesScreen.kt:585)");
                    }
                    // Row: colored marker followed by the informational note.
                    Modifier noteModifier = Paddings.padding(Modifier.Companion, 10);
                    androidx.compose.ui.Alignment.Vertical vertical = Alignment.Top;
                    // Children are placed from the start and aligned to the top, so the marker and
                    // the note share a top edge.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48);
                    // The key hash and the local map are read before the node starts, so they
                    // describe this position in the composition. Both are written into the node
                    // below.
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed modifiers in noteModifier against this composer before
                    // the result is set on the node.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, noteModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory nodeFactory = NodeSetters.Constructor;
                    // Without an applier there is no node tree to attach to, so invalidApplier is
                    // called before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Must be paired with composer.endNode after the children. Everything composed
                    // between the two becomes the content of this row.
                    composer.startReusableNode();
                    // On first composition a new node is created from NodeSetters.Constructor. On
                    // recomposition the existing node is reused in place.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Updater wraps the composer so that each set_impl_2 call writes a property to
                    // the node only when the node is new or the value has changed.
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(nodeComposer, measurePolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written when inserting, or when the remembered value differs
                    // from currentCompositeKeyHash. A recomposition at the same position with an
                    // unchanged hash skips the setter.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                        Updater.setKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyBlock);
                    }
                    Updater.set_impl_2(nodeComposer, materializedModifier, NodeSetters.SetModifier);
                    long squareColor = ChainColors.blackSquareColor;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    ProvidableCompositionLocal typographyLocal = LocalTypography.LOCAL;
                    // The typography local is read once and kept in typographyLocal, so
                    // the second read for the note uses the same local.
                    Typography markerTypography = (Typography) composer.consume(typographyLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The marker uses blackSquareColor and labelMedium, and the note below uses
                    // bodySmall in defaultTextColor.
                    MaterialText.text("\u25a0", null, squareColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, markerTypography.labelMedium, composer, 390, 0, 65530);
                    // Fixed gap of width 8 between the marker and the note.
                    SpacerKt.Spacer(Sizes.width(Modifier.Companion, 8), composer, 6);
                    String noteLabel = ResourceKt.stringResource(composer, R.string.informational_flags_note);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography noteTypography = (Typography) composer.consume(typographyLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(noteLabel, null, ChainColors.defaultTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteTypography.bodySmall, composer, 384, 0, 65530);
                    // Closes the node started above. It must come after the last child so that
                    // both texts belong to this row.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Badge for R.string.feeder, in the same badge form as id 5.
            case 9: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1107188708, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$-1107188708.<anonymous> (CounterpartiesScreen.kt:321)");
                    }
                    String feederLabel = ResourceKt.stringResource(composer, R.string.feeder);
                    // The color comes from a literal passed to CoroutineLauncher.color and not
                    // from ChainColors, so changes to the shared palette do not reach this badge.
                    long feederColor = CoroutineLauncher.color(4289222135L);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(feederLabel, Paddings.padding(Modifier.Companion, 6, 2), feederColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Badge for R.string.listed in ChainColors.listedColor. Ids 6 and 13 show the same
            // color with literal text.
            case 10: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-583207241, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$-583207241.<anonymous> (CounterpartiesScreen.kt:328)");
                    }
                    String listedLabel = ResourceKt.stringResource(composer, R.string.listed);
                    long listedColor = ChainColors.listedColor;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(listedLabel, Paddings.padding(Modifier.Companion, 6, 2), listedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Badge for R.string.pending. It shares ChainColors.pendingColor with the scatter
            // badge of id 5.
            case 11: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1947713902, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$1947713902.<anonymous> (CounterpartiesScreen.kt:336)");
                    }
                    String pendingLabel = ResourceKt.stringResource(composer, R.string.pending);
                    long pendingColor = ChainColors.pendingColor;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(pendingLabel, Paddings.padding(Modifier.Companion, 6, 2), pendingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Badge for R.string.hub. As with id 9, its color comes from a literal passed to
            // CoroutineLauncher.color and not from ChainColors.
            case 12: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1889148793, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$1889148793.<anonymous> (CounterpartiesScreen.kt:369)");
                    }
                    String hubLabel = ResourceKt.stringResource(composer, R.string.hub);
                    long hubColor = CoroutineLauncher.color(4282090230L);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(hubLabel, Paddings.padding(Modifier.Companion, 6, 2), hubColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same literal "LISTED" badge as id 6, kept as a separate id so each caller has its
            // own body.
            case 13: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1895150914, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$-1895150914.<anonymous> (CounterpartiesScreen.kt:376)");
                    }
                    long hubListedColor = ChainColors.listedColor;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text("LISTED", Paddings.padding(Modifier.Companion, 6, 2), hubListedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 438, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Badge for R.string.not_banned in ChainColors.notBannedColor, in the same badge form
            // as id 5.
            case 14: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1231509589, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$CounterpartiesScreenKt.lambda$1231509589.<anonymous> (CounterpartiesScreen.kt:383)");
                    }
                    String notBannedLabel = ResourceKt.stringResource(composer, R.string.not_banned);
                    long notBannedColor = ChainColors.notBannedColor;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    MaterialText.text(notBannedLabel, Paddings.padding(Modifier.Companion, 6, 2), notBannedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.primaryFont, null, 0L, 0L, null, 16777211), composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Message shown when no events match the filter, using
            // R.string.no_events_match_filter.
            case 15: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1293668325, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$HomeScreenKt.lambda$-1293668325.<anonymous> (HomeScreen.kt:214)");
                    }
                    String emptyLabel = ResourceKt.stringResource(composer, R.string.no_events_match_filter);
                    long emptyColor = ChainColors.defaultTextColor;
                    Modifier emptyModifier = Paddings.padding(Modifier.Companion, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Unlike the badges, the style is the theme's bodySmall used unchanged, and
                    // the padding is the single value 16 rather than the badge pair of 6 and 2.
                    MaterialText.text(emptyLabel, emptyModifier, emptyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 432, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Row made of a copy icon, a spacer and a label. The node is set up in the same order
            // as the id 8 row, with padding(8, 4).
            case 16: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1698187755, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$HomeScreenKt.lambda$1698187755.<anonymous> (HomeScreen.kt:405)");
                    }
                    // Row: copy icon followed by the copy label.
                    androidx.compose.ui.Alignment.Vertical vertical = Alignment.Top;
                    Modifier rowModifier = Paddings.padding(Modifier.Companion, 8, 4);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory nodeFactory = NodeSetters.Constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(nodeComposer, measurePolicy, NodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, NodeSetters.SetResolvedCompositionLocals);
                    NodeSetter keyBlock = NodeSetters.SetCompositeKeyHash;
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                        Updater.setKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, keyBlock);
                    }
                    Updater.set_impl_2(nodeComposer, materializedModifier, NodeSetters.SetModifier);
                    // R.string.copy is read twice: once as the icon's content description and once
                    // as the visible label.
                    ImageVector copyIcon = BanWatchUiUtils.getContentCopyIcon();
                    String copyDescription = ResourceKt.stringResource(composer, R.string.copy);
                    long copyTint = ChainColors.defaultTextColor;
                    // The icon has size 12 and takes the same tint that the label text uses below.
                    Icon.icon(copyIcon, copyDescription, Sizes.size(Modifier.Companion, 12), copyTint, composer, 3456, 0);
                    // Spacer of width 4 between the icon and the label, half the gap used in the
                    // id 8 row.
                    SpacerKt.Spacer(Sizes.width(Modifier.Companion, 4), composer, 6);
                    String copyLabel = ResourceKt.stringResource(composer, R.string.copy);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography = (Typography) composer.consume(LocalTypography.LOCAL);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The label uses FontFamilies.secondaryFont, while the badges use primaryFont.
                    MaterialText.text(copyLabel, null, copyTint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(typography.labelSmall, 0L, 0L, FontFamilies.secondaryFont, null, 0L, 0L, null, 16777211), composer, 384, 0, 65530);
                    // Closes the row node. The icon, the spacer and the label all compose between
                    // startReusableNode and this call.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.license_key with every other text parameter at its zero or null
            // value.
            case 17: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1471363278, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$LicenseActivationScreenKt.lambda$1471363278.<anonymous> (LicenseActivationScreen.kt:103)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.license_key), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.license_key_placeholder, in the same plain form as id 17.
            case 18: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1335335981, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$LicenseActivationScreenKt.lambda$1335335981.<anonymous> (LicenseActivationScreen.kt:104)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.license_key_placeholder), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.clear in the plain text form.
            case 19: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1781905310, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$LogScreenKt.lambda$1781905310.<anonymous> (LogScreen.kt:93)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.clear), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Copy icon with the literal description "Copy". Id 16 uses the same icon but takes
            // its description from R.string.copy.
            case 20: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(150214909, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$PaymentSubScreenKt.lambda$150214909.<anonymous> (PaymentSubScreen.kt:204)");
                    }
                    Icon.icon(BanWatchUiUtils.getContentCopyIcon(), "Copy", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.transaction_hash in the plain text form.
            case 21: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-996812259, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$PaymentSubScreenKt.lambda$-996812259.<anonymous> (PaymentSubScreen.kt:218)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.transaction_hash), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.sign_out_dialog_message. Id 28 supplies the matching title.
            case 22: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-445621280, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-445621280.<anonymous> (SettingsScreen.kt:202)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.sign_out_dialog_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.duress_pin_dialog_title in the plain text form.
            case 23: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1080381264, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1080381264.<anonymous> (SettingsScreen.kt:431)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.duress_pin_dialog_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.duress_pin_label in the plain text form.
            case 24: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1862564031, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1862564031.<anonymous> (SettingsScreen.kt:443)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.duress_pin_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.confirm in the plain text form.
            case 25: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-300182984, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-300182984.<anonymous> (SettingsScreen.kt:453)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.confirm), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.reveal_pin_dialog_title in the plain text form.
            case 26: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1731951056, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1731951056.<anonymous> (SettingsScreen.kt:506)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.reveal_pin_dialog_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.pin_label in the plain text form.
            case 27: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1592384897, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1592384897.<anonymous> (SettingsScreen.kt:522)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.pin_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Text from R.string.sign_out_dialog_title. It pairs with the message of id 22.
            case 28: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-694899681, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-694899681.<anonymous> (SettingsScreen.kt:200)");
                    }
                    MaterialText.text(ResourceKt.stringResource(composer, R.string.sign_out_dialog_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for every id outside 0 to 28, so any unexpected id renders this add icon
            // instead of failing.
            default: {
                Composer composer = (Composer) p1;
                changed = (Integer) p2;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(969662147, changed, -1, "io.delta.banwatch.ui.screens.ComposableSingletons$WatchlistScreenKt.lambda$969662147.<anonymous> (WatchlistScreen.kt:169)");
                    }
                    // Static cache shared by all instances. It is null until the first call of
                    // this body builds the vector.
                    ImageVector addIcon = AddIconCache.add;
                    // Build the add icon once and cache it.
                    if (addIcon == null) {
                        ImageVectorBuilder addBuilder = new ImageVectorBuilder("Filled.Add", false);
                        SolidColor addFill = new SolidColor(IconColors.defaultFill);
                        VectorPathBuilder addPathBuilder = new VectorPathBuilder(1, false);
                        addPathBuilder.moveTo(19.0f, 13.0f);
                        // Traced from the start point (19, 13): left 6 to (13, 13), down 6 to (13,
                        // 19), left 2 to (11, 19), then up 6 to (11, 13).
                        addPathBuilder.horizontalLineToRelative(-6.0f);
                        addPathBuilder.verticalLineToRelative(6.0f);
                        addPathBuilder.horizontalLineToRelative(-2.0f);
                        addPathBuilder.verticalLineToRelative(-6.0f);
                        // horizontalLineTo and verticalLineTo take absolute coordinates, while the
                        // Relative forms add to the current point. This call moves to (5, 13), and
                        // the later verticalLineTo moves to (11, 5).
                        addPathBuilder.horizontalLineTo(5.0f);
                        addPathBuilder.verticalLineToRelative(-2.0f);
                        addPathBuilder.horizontalLineToRelative(6.0f);
                        addPathBuilder.verticalLineTo(5.0f);
                        addPathBuilder.horizontalLineToRelative(2.0f);
                        addPathBuilder.verticalLineToRelative(6.0f);
                        addPathBuilder.horizontalLineToRelative(6.0f);
                        addPathBuilder.verticalLineToRelative(2.0f);
                        // The last step, a relative move up 2, ends at (19, 13), the start point,
                        // so close adds no extra edge.
                        addPathBuilder.close();
                        ImageVectorBuilder.addPath(addBuilder, addPathBuilder.nodes, addFill);
                        addIcon = addBuilder.build();
                        AddIconCache.add = addIcon;
                    }
                    // The description comes from R.string.add_wallet, unlike the literal
                    // descriptions of the backspace and refresh icons. The modifier is left null
                    // and the tint 0L.
                    Icon.icon(addIcon, ResourceKt.stringResource(composer, R.string.add_wallet), null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
