/*
 * Builds two composable lambdas once, when the class loads, so every composition reuses the same
 * instances.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Button contents of the payment screen (ComposableLambda2/3 bodies, keyed as their traces). */
public final class LambdaSingletons {
    /** The copy icon of a payment detail row (PaymentSubScreen.kt:204). */
    public static final ComposableLambda detailButtonContent = ComposableLambdaKt.composableLambdaInstance(150214909, false, new ComposableLambda2(20));
    /** The "copy" label of the activated licence's button (PaymentSubScreen.kt:280). */
    public static final ComposableLambda activatedButtonContent = ComposableLambdaKt.composableLambdaInstance(561116376, false, new ComposableLambda3(14));

    /**
     * The class holds only constants, so it cannot be instantiated.
     */
    private LambdaSingletons() {
    }
}
