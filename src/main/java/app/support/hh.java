package app.support;

import android.graphics.Typeface;

/** The font callback DeferredTask kind 2 hands a retrieved typeface to. */
public interface hh {
    void s(Typeface typeface);
}
