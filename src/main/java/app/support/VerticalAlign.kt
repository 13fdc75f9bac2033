package app.support

/** Alignment.Vertical, as a declared type of the screens. */
interface VerticalAlign : androidx.compose.ui.Alignment.Vertical
