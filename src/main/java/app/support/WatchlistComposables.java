package app.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The watchlist screen's composable singletons: the Remove label. */
public final class WatchlistComposables {
    public static final ComposableLambda removeLabel = ComposableLambdaKt.composableLambdaInstance(-1289812170, false, new ComposableLambda3(29));

    private WatchlistComposables() {
    }
}
