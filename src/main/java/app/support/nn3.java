package app.support;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * androidx.core's WindowInsetsAnimationCompat as FadeOutListener holds it: the animation, reached
 * through its implementation {@link #a}, and the callback that is told when it ends.
 */
public final class nn3 {
    public final Impl a;
    public final WindowInsetsAnimationCompat.Callback callback;

    public nn3(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.Callback callback) {
        this.a = new Impl(animation);
        this.callback = callback;
    }

    public static final class Impl {
        public final WindowInsetsAnimationCompat animation;

        Impl(WindowInsetsAnimationCompat animation) {
            this.animation = animation;
        }

        /** setFraction */
        public void c(float fraction) {
            animation.setFraction(fraction);
        }
    }
}
