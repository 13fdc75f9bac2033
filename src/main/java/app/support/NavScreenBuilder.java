/*
 * Supplies the content of four navigation destinations through one invoke, with variant choosing
 * the branch and captured holding the NavHostState that every branch uses. Each branch casts the
 * four arguments to the animated scope, the back-stack entry, the Composer and the changed flags,
 * checks that the first two are non-null, and brackets its work with trace start and end calls
 * when tracing is on. It then remembers callback objects built from nav and passes them to a
 * screen: TypeEquality.g for variant 0, AddWatchScreen for variants 1 and 2, and RouteScreen for
 * variant 3.
 */
package app.support;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Four navigation destinations share one four-argument invoke; variant picks the branch.
 */
public final class NavScreenBuilder implements Function4 {
    /**
     * Read on every invoke; any value outside 0 to 3 makes invoke throw.
     */
    public final int variant;
    /**
     * Cast to NavHostState in every branch, so another type fails with ClassCastException on the
     * first invoke.
     */
    public final Object captured;

    /**
     * The argument order is captured then variant, the reverse of the field order.
     */
    public NavScreenBuilder(Object captured, int variant) {
        this.variant = variant;

        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0: {
                NavHostState nav = (NavHostState) this.captured;
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                // These checks throw when scope or entry is null, before any composition work is
                // done.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt
                            .traceEventStart(1689860421, changed, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BanWatchNav.kt:106)");
                // The callback is rebuilt only when nav is a different instance from the last
                // composition or the slot is still empty. The new object is stored back, so later
                // compositions reuse it.
                boolean navChanged = composer.changedInstance(nav);
                Object addCallback = composer.rememberedValue();
                if (navChanged || addCallback == Composer.Companion.getEmpty()) {
                    addCallback = new NavigationCallback(nav, 5);
                    composer.updateRememberedValue(addCallback);
                }
                WatchlistItem onAdd = (WatchlistItem) addCallback;
                TypeEquality.g(onAdd, composer, 0);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }

            // Same shape as variant 0, plus an initial address read from the entry's arguments.
            case 1: {
                NavHostState nav = (NavHostState) this.captured;
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt
                            .traceEventStart(-1422874140, changed, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BanWatchNav.kt:116)");
                // A missing bundle, a missing scannedAddress or a blank value all give a
                // null address.
                BaseBundle arguments = entry.getArguments();
                String initialAddress;
                if (arguments != null) {
                    String scanned = arguments.getString("scannedAddress");
                    // For example, a scannedAddress of "  " yields null, while "abc" is passed on
                    // unchanged.
                    initialAddress = scanned == null || StringsKt.isBlank(scanned) ? null : scanned;
                } else {
                    initialAddress = null;
                }
                // The two rememberedValue reads take consecutive slots, so the done-then-scan
                // order must stay the same across compositions; swapping or inserting a read would
                // give each callback the other's stored object.
                boolean navChanged = composer.changedInstance(nav);
                Object doneCallback = composer.rememberedValue();
                if (navChanged || doneCallback == Composer.Companion.getEmpty()) {
                    // Kind 0 is used for done and kind 1 for scan.
                    doneCallback = new NavigationCallback(nav, 0);
                    composer.updateRememberedValue(doneCallback);
                }
                WatchlistItem onDone = (WatchlistItem) doneCallback;
                // nav is checked again rather than reusing navChanged, so each remembered value
                // has its own check-and-store pair.
                boolean navChangedForScan = composer.changedInstance(nav);
                Object scanCallback = composer.rememberedValue();
                if (navChangedForScan || scanCallback == Composer.Companion.getEmpty()) {
                    scanCallback = new NavigationCallback(nav, 1);
                    composer.updateRememberedValue(scanCallback);
                }
                // The address read above, or null, is passed as the initial address.
                AddWatchScreenKt.AddWatchScreen(onDone, (WatchlistItem) scanCallback, initialAddress, composer, 0, 0);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }

            // The same two remembered callbacks as variant 1, but with kinds 2 and 3 and no
            // address read from the entry.
            case 2: {
                NavHostState nav = (NavHostState) this.captured;
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt
                            .traceEventStart(-240641405, changed, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BanWatchNav.kt:126)");
                boolean navChanged = composer.changedInstance(nav);
                Object doneCallback = composer.rememberedValue();
                if (navChanged || doneCallback == Composer.Companion.getEmpty()) {
                    doneCallback = new NavigationCallback(nav, 2);
                    composer.updateRememberedValue(doneCallback);
                }
                WatchlistItem onDone = (WatchlistItem) doneCallback;
                boolean navChangedForScan = composer.changedInstance(nav);
                Object scanCallback = composer.rememberedValue();
                if (navChangedForScan || scanCallback == Composer.Companion.getEmpty()) {
                    scanCallback = new NavigationCallback(nav, 3);
                    composer.updateRememberedValue(scanCallback);
                }
                // Passes null for the address and 4 instead of 0 as the last int.
                AddWatchScreenKt.AddWatchScreen(onDone, (WatchlistItem) scanCallback, null, composer, 0, 4);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }

            // Remembers a ScannedAddressAction and a kind 4 NavigationCallback and hands both to
            // RouteScreen.
            case 3: {
                NavHostState nav = (NavHostState) this.captured;
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt
                            .traceEventStart(941591330, changed, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BanWatchNav.kt:132)");
                boolean navChanged = composer.changedInstance(nav);
                Object scannedCallback = composer.rememberedValue();
                if (navChanged || scannedCallback == Composer.Companion.getEmpty()) {
                    // This branch builds a ScannedAddressAction for the close callback and a
                    // NavigationCallback for the first argument.
                    scannedCallback = new ScannedAddressAction(nav, 1);
                    composer.updateRememberedValue(scannedCallback);
                }
                // Cast to OneArgFunction rather than WatchlistItem; a slot holding any other
                // object would throw here.
                OneArgFunction onScanned = (OneArgFunction) scannedCallback;
                boolean navChangedForCancel = composer.changedInstance(nav);
                Object cancelCallback = composer.rememberedValue();
                if (navChangedForCancel || cancelCallback == Composer.Companion.getEmpty()) {
                    cancelCallback = new NavigationCallback(nav, 4);
                    composer.updateRememberedValue(cancelCallback);
                }
                // The kind 4 NavigationCallback goes first and onScanned second.
                RouteScreenKt.RouteScreen((WatchlistItem) cancelCallback, onScanned, composer, 0);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }

            default: {
                // Every variant outside 0 to 3 ends here, and the message names the bad value.
                throw new IllegalArgumentException("variant " + this.variant);
            }
        }
    }
}
