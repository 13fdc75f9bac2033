package app.support;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** The badge contents of the counterparty report cards (ComposableLambda2 bodies, keyed as their traces). */
@SuppressWarnings("rawtypes")
public final class BadgeContents {
    public static final Function2 TRANSACTION_BADGE = ComposableLambdaKt.composableLambdaInstance(1986108527, false, new ComposableLambda2(5));
    public static final Function2 TRANSACTION_HIGH_RISK = ComposableLambdaKt.composableLambdaInstance(1049664820, false, new ComposableLambda2(6));
    public static final Function2 MATCH_BADGE = ComposableLambdaKt.composableLambdaInstance(1319139199, false, new ComposableLambda2(7));
    public static final Function2 INFLOW_BADGE = ComposableLambdaKt.composableLambdaInstance(-1107188708, false, new ComposableLambda2(9));
    public static final Function2 INFLOW_HIGH_RISK = ComposableLambdaKt.composableLambdaInstance(-583207241, false, new ComposableLambda2(10));
    public static final Function2 INFLOW_ELEVATED_RISK = ComposableLambdaKt.composableLambdaInstance(1947713902, false, new ComposableLambda2(11));
    public static final Function2 ACTIVITY_BADGE = ComposableLambdaKt.composableLambdaInstance(1889148793, false, new ComposableLambda2(12));
    public static final Function2 ACTIVITY_HIGH_RISK = ComposableLambdaKt.composableLambdaInstance(-1895150914, false, new ComposableLambda2(13));
    public static final Function2 ACTIVITY_LOW_RISK = ComposableLambdaKt.composableLambdaInstance(1231509589, false, new ComposableLambda2(14));

    private BadgeContents() {
    }
}
