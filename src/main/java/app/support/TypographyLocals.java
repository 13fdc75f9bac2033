package app.support;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalTypography, read as the app Typography (see LocalTypography). */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> LOCAL = LocalTypography.typography;

    private TypographyLocals() {
    }
}
