package app.support

/** Alignment.Vertical, as a declared type of the decompiled screens. */
interface VerticalAlign : androidx.compose.ui.Alignment.Vertical
