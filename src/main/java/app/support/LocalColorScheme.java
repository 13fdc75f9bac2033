/*
 * Bridges material3's colour scheme to the app in two ways. LOCAL's computed default wraps
 * whatever material3 ColorScheme is in scope at the read, so it follows the theme unless a value
 * is provided. colorFor reads the scheme through the composer and lets ColorSchemeLocal resolve a
 * packed token against it.
 */
package app.support;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalColorScheme, read as the app ColorScheme. */
public final class LocalColorScheme {
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private LocalColorScheme() {
    }

    /** The theme colour of a ColorSchemeKeyTokens value, as a packed token value (ordinal + 1). */
    public static long colorFor(androidx.compose.runtime.Composer composer, int token) {
        return ColorSchemeLocal.colorFor(composer.consume(ColorSchemeKt.getLocalColorScheme()), token);
    }
}
