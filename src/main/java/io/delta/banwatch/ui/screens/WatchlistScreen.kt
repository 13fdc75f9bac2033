package io.delta.banwatch.ui.screens

import androidx.compose.runtime.Composable

/** The Watchlist tab of the bottom bar; [onAdd] opens the add-address screen. */
@Composable
fun WatchlistScreen(onAdd: () -> Unit) {
}
