/*
 * Bundles many one-argument functions in one class: the kind given at construction picks the
 * branch invoke runs. Each branch casts the argument to the type it expects, so a mismatched
 * argument raises ClassCastException. Kinds without their own case, including 0, fall through to
 * the default, which reads the id of a WatchlistEntry. The branches format display strings, build
 * list keys, set navigation options, pause a scanner view or read SQL results.
 */
package app.support;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.delta.banwatch.data.PreBanLog;
import io.delta.banwatch.data.RiskEvent;
import io.delta.banwatch.data.WatchlistEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements OneArgFunction {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                {
                    // Sets the back stack to pop up to and including the "add" route, with saved
                    // state off and the id field set to -1 next to the route.
                    NavigationOptions options = (NavigationOptions) arg;
                    Intrinsics.checkNotNullParameter(options, "$this$navigate");
                    if (TextUtil.isBlank("add")) {
                        throw new IllegalArgumentException("Cannot pop up to an empty route");
                    }
                    options.popUpToRoute = "add";
                    options.popUpToId = -1;
                    options.inclusive = true;
                    options.saveState = false;
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Takes the first 8 and the last 4 characters and joins them around an
                    // ellipsis character; case 3 runs identical code.
                    return TextJoiner.join(TextUtil.takeFirst(8, text), "\u2026", TextUtil.takeLast(4, text));
                }
            case 3:
                {
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return TextJoiner.join(TextUtil.takeFirst(8, text), "\u2026", TextUtil.takeLast(4, text));
                }
            case 4:
                {
                    CoroutineContextElement2 element = (CoroutineContextElement2) arg;
                    // Gives null instead of throwing when the element is not a ContextDispatcher.
                    return element instanceof ContextDispatcher ? (ContextDispatcher) element : null;
                }
            case 5:
                {
                    RiskEvent event = (RiskEvent) arg;
                    Intrinsics.checkNotNullParameter(event, "it");
                    // An event whose id is 42 yields the key "ev-42".
                    return "ev-" + event.getId();
                }
            case 6:
                {
                    PreBanLog log = (PreBanLog) arg;
                    Intrinsics.checkNotNullParameter(log, "it");
                    return log.getChain() + "-" + log.getTxId();
                }
            case 7:
                {
                    // Two lowercase hex digits per byte, zero-padded: 10 gives "0a", and a
                    // negative byte prints unsigned, so -1 gives "ff".
                    return String.format("%02x", (Byte) arg);
                }
            case 8:
                {
                    RiskEvent event = (RiskEvent) arg;
                    Intrinsics.checkNotNullParameter(event, "it");
                    return event.getId();
                }
            case 13:
                {
                    DecoratedBarcodeView view = (DecoratedBarcodeView) arg;
                    Intrinsics.checkNotNullParameter(view, "view");
                    try {
                        // Any exception thrown while pausing is swallowed, so this branch still
                        // returns Unit.
                        view.pause();
                    } catch (Exception ignored) {
                        // pausing is best effort
                    }
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    ItemSequence sequence = (ItemSequence) arg;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    return sequence.iterator();
                }
            case 17:
                return arg;
            case 18:
                // Returns a boxed Boolean that is true only for a null argument.
                return arg == null;
            case 19:
                {
                    SqlStatement statement = (SqlStatement) arg;
                    Intrinsics.checkNotNullParameter(statement, "it");
                    return statement.step();
                }
            case 20:
                {
                    SqlStatement statement = (SqlStatement) arg;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    GrowableList ids = new GrowableList();
                    // Reads every remaining row, taking column 0 as a long and narrowing it to
                    // int, which keeps only the low 32 bits.
                    while (statement.step()) {
                        ids.add((int) statement.getLong(0));
                    }
                    return ListSupport.build(ids);
                }
            default:
                {
                    WatchlistEntry entry = (WatchlistEntry) arg;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getId();
                }
        }
    }
}
