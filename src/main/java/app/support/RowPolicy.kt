package app.support

/** MeasurePolicy, as a declared type of the decompiled screens. */
interface RowPolicy : androidx.compose.ui.layout.MeasurePolicy
