@file:JvmName("WebSocketListener")

package app.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

/** An address as the counterparty cards show it, in the monospace family. */
@Composable
@JvmName("show")
fun AddressText(address: String, modifier: Modifier = Modifier) {
    Text(address, modifier, fontFamily = FontFamily.Monospace)
}
