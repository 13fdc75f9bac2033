package app.support

/** MeasurePolicy, as a declared type of the screens. */
interface ColumnPolicy : androidx.compose.ui.layout.MeasurePolicy
