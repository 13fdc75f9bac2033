package app.support;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalTypography, read as the app Typography (see LocalTypography). */
public final class TypeScaleLocal {
    public static final ProvidableCompositionLocal<Typography> local = LocalTypography.typography;

    private TypeScaleLocal() {
    }
}
