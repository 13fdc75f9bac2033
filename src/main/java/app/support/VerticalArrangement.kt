package app.support

/** Arrangement.Vertical, as a declared type of the screens. */
interface VerticalArrangement : androidx.compose.foundation.layout.Arrangement.Vertical
