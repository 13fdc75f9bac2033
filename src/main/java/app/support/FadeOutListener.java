package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final nn3 animation;
    public final View view;

    public FadeOutListener(View view, nn3 nn3) {
        this.animation = nn3;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Runs on end, whether or not the animation was cancelled; sets a.c to 1.0F before jn3.d
        // gets the view.
        this.animation.a.c(1.0F);
        jn3.d(this.view, this.animation);
    }
}
