package app.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The settings screen's sign-out button label (ComposableLambda3 body 26, keyed as its trace). */
public final class SettingsLambdas {
    public static final ComposableLambda buttonContent = ComposableLambdaKt.composableLambdaInstance(721326424, false, new ComposableLambda3(26));

    private SettingsLambdas() {
    }
}
