/*
 * Creates the card's composable content once, at class load, so every use shares one instance
 * under one fixed key.
 */
package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** The home screen's empty-filter card content (ComposableLambda2 body 15, keyed as its trace). */
@SuppressWarnings("rawtypes")
public final class EmptyFilterContent {
    public static final Function2 content = ComposableLambdaKt.composableLambdaInstance(-1293668325, false, new ComposableLambda2(15));

    private EmptyFilterContent() {
    }
}
