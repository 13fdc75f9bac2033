package app.support

/** Alignment, as a declared type of the screens. */
interface ContentAlignment : androidx.compose.ui.Alignment
