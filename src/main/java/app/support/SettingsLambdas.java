/*
 * Holds a single static ComposableLambda, built at class load from ComposableLambda3 body 27 with
 * a fixed key and tracking off, which every caller shares.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The cancel label of the settings screen's sign-out dialog (ComposableLambda3 body 27, keyed as its trace). */
public final class SettingsLambdas {
    public static final ComposableLambda buttonContent = ComposableLambdaKt.composableLambdaInstance(1219883226, false, new ComposableLambda3(27));

    private SettingsLambdas() {
    }
}
