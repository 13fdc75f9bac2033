package app.support

/** MeasurePolicy, as a declared type of the screens. */
interface UsableRowLayout : androidx.compose.ui.layout.MeasurePolicy
