package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The content-less foundation Box(modifier) (see BoxLayout). */
public final class Boxes {
    private Boxes() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }
}
