package app.support;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalColorScheme, read as the app ColorScheme (see LocalColorScheme). */
public final class ThemeColorsLocal {
    public static final ProvidableCompositionLocal<ColorScheme> local = LocalColorScheme.provider;

    private ThemeColorsLocal() {
    }
}
