/*
 * Exposes material3's colour-scheme composition local, and looks up scheme colours by a one-based
 * token number.
 */
package app.support;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * MaterialTheme's LocalColorScheme, and a scheme colour by its packed token value
 * (ColorSchemeKeyTokens ordinal + 1).
 */
public final class ColorSchemeLocal {
    public static final ProvidableCompositionLocal<ColorScheme> local = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeLocal() {
    }

    public static long colorFor(ColorScheme scheme, int token) {
        // Token 1 reads the first ColorSchemeKeyTokens constant; 0, or a number past the last
        // constant, throws ArrayIndexOutOfBoundsException.
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
