package app.support

/** Alignment.Vertical, as a declared type of the screens. */
interface VerticalAlignment : androidx.compose.ui.Alignment.Vertical
