package io.delta.banwatch.ui.screens

import androidx.compose.runtime.Composable

/** The Counterparties tab of the bottom bar. */
@Composable
fun CounterpartiesScreen() {
}
