package app.support

/** MeasurePolicy, as a declared type of the screens. */
interface RowPolicy : androidx.compose.ui.layout.MeasurePolicy
