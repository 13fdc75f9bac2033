package io.delta.banwatch.ui.screens

import androidx.compose.runtime.Composable

/** The Home tab of the bottom bar. */
@Composable
fun HomeScreen() {
}
