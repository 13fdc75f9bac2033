package app.support

/** MeasurePolicy, as a declared type of the screens. */
interface RowMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
