package app.support

/** Alignment.Vertical, as a declared type of the decompiled screens. */
interface VerticalAlignment : androidx.compose.ui.Alignment.Vertical
