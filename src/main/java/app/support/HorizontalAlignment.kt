package app.support

/** Alignment.Horizontal, as a declared type of the screens. */
interface HorizontalAlignment : androidx.compose.ui.Alignment.Horizontal
