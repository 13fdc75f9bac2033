/*
 * Renders a contract row as its address text; the file-level JVM name makes Java see it as
 * ContractItem.render.
 */
@file:JvmName("ContractItem")

package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One token contract row of the report's contracts card: its address. */
@Composable
@JvmName("render")
fun ContractRow(address: String, modifier: Modifier = Modifier) {
    AddressText(address, modifier)
}
