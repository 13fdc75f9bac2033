package app.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The watchlist screen's composable singletons under their R8 holder name: c is the Remove label. */
public final class l30 {
    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(-1289812170, false, new ComposableLambda3(29));

    private l30() {
    }
}
