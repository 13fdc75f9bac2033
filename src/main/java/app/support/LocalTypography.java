package app.support;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalTypography, read as the app Typography. */
public final class LocalTypography {
    public static final ProvidableCompositionLocal<Typography> typography = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));
    public static final ProvidableCompositionLocal<Typography> local = typography;
    public static final ProvidableCompositionLocal<Typography> provider = typography;
    public static final ProvidableCompositionLocal<Typography> LOCAL = typography;

    private LocalTypography() {
    }
}
