/*
 * Composes the remove button for one watchlist entry. When recomposition can be skipped it does
 * nothing. Otherwise it remembers a RemoveWatchAction built from the four constructor fields and
 * passes it to a text button with the remove label.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import io.delta.banwatch.BanWatchApp;
import io.delta.banwatch.data.WatchlistEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WatchlistContent implements Function2 {
    public final CoroutineScope scope;
    public final BanWatchApp app;
    public final WatchlistEntry entry;
    public final MutableState state;

    public WatchlistContent(CoroutineScope scope, BanWatchApp app, WatchlistEntry entry, MutableState state) {
        this.scope = scope;
        this.app = app;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $dirty = (Integer) p2;
        // Skips only when the low two bits of $dirty equal 2 and the composer allows skipping; for
        // example, 2 skips, while 0 or 3 composes.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt
                        .traceEventStart(1339813881, $dirty, -1, "io.delta.banwatch.ui.screens.WatchlistScreen.<anonymous>.<anonymous> (WatchlistScreen.kt:177)");
            }

            boolean scopeChanged = $composer.changedInstance(this.scope);
            // The non-short-circuit | runs every changed call, so each input is recorded on every
            // pass even after an earlier one has changed.
            boolean scopeOrAppChanged = scopeChanged | $composer.changedInstance(this.app);
            // entry goes through changed, an equality check, while scope and app use
            // changedInstance, an identity check.
            boolean changed = scopeOrAppChanged | $composer.changed(this.entry);

            Object onRemove = $composer.rememberedValue();
            // state is not part of the check, so a new state alone does not rebuild the RemoveWatchAction.
            if (changed || onRemove == Composer.Companion.getEmpty()) {
                onRemove = new RemoveWatchAction(this.scope, this.app, this.entry, this.state);
                $composer.updateRememberedValue(onRemove);
            }

            WatchlistItem removeAction = (WatchlistItem) onRemove;
            TextButtons.textButton(removeAction, null, false, null, null, null, WatchlistComposables.removeLabel, $composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
