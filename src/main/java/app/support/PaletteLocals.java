package app.support;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalColorScheme, read as the app ColorScheme (see LocalColorScheme). */
public final class PaletteLocals {
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL = LocalColorScheme.provider;

    private PaletteLocals() {
    }
}
