package app.support

/** MeasurePolicy, as a declared type of the screens. */
interface ColumnMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
