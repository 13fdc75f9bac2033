package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recompose callback that replays dp3.f with the arguments captured at construction.
 */
public final class TokenBalanceComposable extends sj1 implements n01 {
    public final long $cursorBrush;
    public final int $follow;
    public final boolean $imageHeight;
    public final hz1 $imageRequest;
    public final boolean $onPrefetch;
    public final j72 $prefetch;
    public final jo2 $size;

    public TokenBalanceComposable(j72 j72Var, boolean z, jo2 jo2Var, boolean z2, long j, hz1 modifier, int i) {
        super(2);
        this.$prefetch = j72Var;
        this.$onPrefetch = z;
        this.$size = jo2Var;
        this.$imageHeight = z2;
        this.$cursorBrush = j;
        this.$imageRequest = modifier;
        this.$follow = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are rebuilt from $follow with the lowest bit forced on before being
        // passed back to dp3.f.
        dp3.f(this.$prefetch, this.$onPrefetch, this.$size, this.$imageHeight, this.$cursorBrush, this.$imageRequest, composer, RecomposeScopeImplKt.updateChangedFlags(this.$follow | 1));
        return yg3.a;
    }
}
