package io.delta.banwatch.ui.screens

import androidx.compose.runtime.Composable

/** The QR scanner: [onScanned] gets the address read, [onCancel] leaves. */
@Composable
fun QrScanScreen(onCancel: () -> Unit, onScanned: (String) -> Unit) {
}
