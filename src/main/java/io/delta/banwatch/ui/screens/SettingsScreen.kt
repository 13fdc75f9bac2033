package io.delta.banwatch.ui.screens

import androidx.compose.runtime.Composable

/** The Settings tab of the bottom bar. */
@Composable
fun SettingsScreen() {
}
