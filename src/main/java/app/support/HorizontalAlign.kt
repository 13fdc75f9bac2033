package app.support

/** Alignment.Horizontal, as a declared type of the screens. */
interface HorizontalAlign : androidx.compose.ui.Alignment.Horizontal
