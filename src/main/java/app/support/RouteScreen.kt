/*
 * Shows the QR scan screen, passing a cancel to onCancel and each scanned text to onScanned.
 */
package app.support

import androidx.compose.runtime.Composable
import io.delta.banwatch.ui.screens.QrScanScreen

/** The QR scan route's screen, as the navigation graph calls it. */
@Composable
fun RouteScreen(onCancel: () -> Unit, onScanned: (String) -> Any?) {
    QrScanScreen(onCancel) { onScanned(it) }
}
