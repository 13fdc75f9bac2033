package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector
import java.math.BigDecimal
import java.util.Locale

/** Icons and amount formatting shared by the screens. */
object BanWatchUiUtils {
    /** The lazily built Filled.Warning icon of the home alert banner. */
    @JvmField var fallbackIcon: ImageVector? = null

    @JvmStatic fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

    @JvmStatic fun getContentCopyIcon(): ImageVector = Icons.Filled.ContentCopy

    /** USDT amounts with two decimals; other coins with up to eight, trailing zeros dropped. */
    @JvmStatic fun formatCryptoAmount(symbol: String, amount: Double): String =
        if (symbol.startsWith("USDT")) String.format(Locale.US, "%.2f", amount)
        else BigDecimal(String.format(Locale.US, "%.8f", amount)).stripTrailingZeros().toPlainString()
}
