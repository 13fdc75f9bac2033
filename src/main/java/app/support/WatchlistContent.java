package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import io.delta.banwatch.BanWatchApp;
import io.delta.banwatch.data.WatchlistEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body capturing scope, app, entry and state; invoke receives the composer and change
 * flags.
 */
public final class WatchlistContent implements Function2 {
    public final CoroutineScope scope;
    public final BanWatchApp app;
    public final WatchlistEntry entry;
    public final MutableState state;

    public WatchlistContent(CoroutineScope coroutineScope, BanWatchApp banWatchApp, WatchlistEntry watchlistEntry, MutableState mutableState) {
        this.scope = coroutineScope;
        this.app = banWatchApp;
        this.entry = watchlistEntry;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $dirty = (Integer) obj2;
        // Skips the whole group when the low two flag bits equal 2 and the composer allows
        // skipping.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt
                        .traceEventStart(1339813881, $dirty, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous> (WatchlistScreen.kt:177)");
            }
            Composer $composer2 = $composer;

            CoroutineScope cxt = this.scope;

            BanWatchApp app = this.app;

            boolean insExists = $composer.changedInstance(cxt);
            // Uses | instead of || so every changed check runs; each check advances the composer's
            // stored comparison values.
            boolean insExists2 = insExists | $composer.changedInstance(app);
            boolean backKeyProvider = insExists2 | $composer.changed(this.entry);

            Object watchlistViewModel$delegate = $composer.rememberedValue();
            // state is not part of the check, so a new state alone does not rebuild the RemoveWatchAction.
            if (backKeyProvider || watchlistViewModel$delegate == Composer.Companion.getEmpty()) {
                watchlistViewModel$delegate = new RemoveWatchAction(cxt, app, this.entry, this.state);
                $composer.updateRememberedValue(watchlistViewModel$delegate);
            }

            WatchlistItem listState = (WatchlistItem) watchlistViewModel$delegate;
            TextButtons.textButton(listState, null, false, null, null, null, WatchlistComposables.removeLabel, $composer2, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
