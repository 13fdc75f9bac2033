package app.support

/** MeasurePolicy, as a declared type of the decompiled screens. */
interface UsableRowLayout : androidx.compose.ui.layout.MeasurePolicy
