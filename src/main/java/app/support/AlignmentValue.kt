package app.support

/** Alignment.Vertical, as a declared type of the screens. */
interface AlignmentValue : androidx.compose.ui.Alignment.Vertical
