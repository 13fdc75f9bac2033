/*
 * Supplies a composition local whose computed default wraps material3's current Typography in the
 * app's Typography type, so it follows the theme in scope unless a value is provided.
 */
package app.support;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalTypography, read as the app Typography. */
public final class LocalTypography {
    public static final ProvidableCompositionLocal<Typography> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private LocalTypography() {
    }
}
