package io.delta.banwatch.ui.screens

import androidx.compose.runtime.Composable

/** The Log tab of the bottom bar. */
@Composable
fun LogScreen() {
}
