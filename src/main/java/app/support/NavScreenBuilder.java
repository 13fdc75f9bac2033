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
    public final int variant;
    public final Object captured;

    /**
     * Argument order is object, then variant; captured must match what that variant's branch casts
     * it to.
     */
    public NavScreenBuilder(Object obj, int i) {
        this.variant = i;

        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Object keyValuePairs = this.captured;
        switch (i) {
            case 0: {
                NavHostState launch = (NavHostState) keyValuePairs;
                AnimatedContentScope appFirstLaunch = (AnimatedContentScope) obj;
                NavBackStackEntry local3 = (NavBackStackEntry) obj2;
                Composer m = (Composer) obj3;
                int currentNetworkSpeedMiB = (Integer) obj4;
                Intrinsics.checkNotNullParameter(appFirstLaunch, "$this$composable");
                Intrinsics.checkNotNullParameter(local3, "it");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt
                            .traceEventStart(1689860421, currentNetworkSpeedMiB, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BanWatchNav.kt:106)");
                // The callback is rebuilt only when the captured nav state changes or nothing is
                // stored yet; otherwise the composer's stored one is reused.
                boolean barProgress = m.changedInstance(launch);
                Object result = m.rememberedValue();
                if (barProgress || result == Composer.Companion.getEmpty()) {
                    result = new NavigationCallback(launch, 5);
                    m.updateRememberedValue(result);
                }
                WatchlistItem current1 = (WatchlistItem) result;
                TypeEquality.g(current1, m, 0);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }

            case 1: {
                NavHostState launch2 = (NavHostState) keyValuePairs;
                AnimatedContentScope appFirstLaunch2 = (AnimatedContentScope) obj;
                NavBackStackEntry local4 = (NavBackStackEntry) obj2;
                Composer m2 = (Composer) obj3;
                int currentNetworkSpeedMiB2 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(appFirstLaunch2, "$this$composable");
                Intrinsics.checkNotNullParameter(local4, "backStackEntry");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt
                            .traceEventStart(-1422874140, currentNetworkSpeedMiB2, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BanWatchNav.kt:116)");
                // A missing bundle, a missing scannedAddress or a blank value all give a
                // null address.
                BaseBundle testApplication = local4.getArguments();
                String text;
                if (testApplication != null) {
                    String stringExtra = testApplication.getString("scannedAddress");
                    text = stringExtra == null || StringsKt.isBlank(stringExtra) ? null : stringExtra;
                } else {
                    text = null;
                }
                boolean barVisible2 = m2.changedInstance(launch2);
                Object result2 = m2.rememberedValue();
                if (barVisible2 || result2 == Composer.Companion.getEmpty()) {
                    result2 = new NavigationCallback(launch2, 0);
                    m2.updateRememberedValue(result2);
                }
                WatchlistItem onClear2 = (WatchlistItem) result2;
                // Each remembered callback takes its own slot in call order, so moving or adding
                // calls between them shifts which slot each reads.
                boolean barVisible3 = m2.changedInstance(launch2);
                Object result3 = m2.rememberedValue();
                if (barVisible3 || result3 == Composer.Companion.getEmpty()) {
                    result3 = new NavigationCallback(launch2, 1);
                    m2.updateRememberedValue(result3);
                }
                AddWatchScreenKt.AddWatchScreen(onClear2, (WatchlistItem) result3, text, m2, 0, 0);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }

            case 2: {
                NavHostState launch3 = (NavHostState) keyValuePairs;
                AnimatedContentScope appFirstLaunch3 = (AnimatedContentScope) obj;
                NavBackStackEntry local5 = (NavBackStackEntry) obj2;
                Composer m3 = (Composer) obj3;
                int currentNetworkSpeedMiB3 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(appFirstLaunch3, "$this$composable");
                Intrinsics.checkNotNullParameter(local5, "it");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt
                            .traceEventStart(-240641405, currentNetworkSpeedMiB3, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BanWatchNav.kt:126)");
                boolean barVisible4 = m3.changedInstance(launch3);
                Object result4 = m3.rememberedValue();
                if (barVisible4 || result4 == Composer.Companion.getEmpty()) {
                    result4 = new NavigationCallback(launch3, 2);
                    m3.updateRememberedValue(result4);
                }
                WatchlistItem onClear4 = (WatchlistItem) result4;
                boolean barVisible5 = m3.changedInstance(launch3);
                Object result5 = m3.rememberedValue();
                if (barVisible5 || result5 == Composer.Companion.getEmpty()) {
                    result5 = new NavigationCallback(launch3, 3);
                    m3.updateRememberedValue(result5);
                }
                // Same screen as variant 1, but always with a null address.
                AddWatchScreenKt.AddWatchScreen(onClear4, (WatchlistItem) result5, null, m3, 0, 4);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }

            case 3: {
                NavHostState launch4 = (NavHostState) keyValuePairs;
                AnimatedContentScope appFirstLaunch4 = (AnimatedContentScope) obj;
                NavBackStackEntry local6 = (NavBackStackEntry) obj2;
                Composer m4 = (Composer) obj3;
                int currentNetworkSpeedMiB4 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(appFirstLaunch4, "$this$composable");
                Intrinsics.checkNotNullParameter(local6, "it");
                if (ComposerKt.isTraceInProgress())
                    ComposerKt
                            .traceEventStart(941591330, currentNetworkSpeedMiB4, -1, "io.delta.banwatch.ui.BanWatchNav.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BanWatchNav.kt:132)");
                boolean barVisible6 = m4.changedInstance(launch4);
                Object result6 = m4.rememberedValue();
                if (barVisible6 || result6 == Composer.Companion.getEmpty()) {
                    // This branch builds a ScannedAddressAction for the close callback and a NavigationCallback for the first
                    // argument.
                    result6 = new ScannedAddressAction(launch4, 1);
                    m4.updateRememberedValue(result6);
                }
                OneArgFunction onClose3 = (OneArgFunction) result6;
                boolean barVisible7 = m4.changedInstance(launch4);
                Object result7 = m4.rememberedValue();
                if (barVisible7 || result7 == Composer.Companion.getEmpty()) {
                    result7 = new NavigationCallback(launch4, 4);
                    m4.updateRememberedValue(result7);
                }
                RouteScreenKt.RouteScreen((WatchlistItem) result7, onClose3, m4, 0);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }

            default: {
                throw new IllegalArgumentException("variant " + i);
            }
        }
    }
}
