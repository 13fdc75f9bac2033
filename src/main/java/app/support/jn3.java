package app.support;

import android.view.View;

/** androidx.core's WindowInsetsAnimationCompat.Impl21.dispatchOnEnd under the name FadeOutListener calls. */
public final class jn3 {
    private jn3() {
    }

    public static void d(View view, nn3 animation) {
        if (animation.callback != null) {
            animation.callback.onEnd(animation.a.animation);
        }
    }
}
