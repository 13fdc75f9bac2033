/*
 * Exposes material3's typography composition local to Java, fetched once at class load; reading
 * its current value needs a composer.
 */
package app.support;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's LocalTypography. */
public final class TypographyLocal {
    public static final ProvidableCompositionLocal<Typography> local = TypographyKt.getLocalTypography();

    private TypographyLocal() {
    }
}
