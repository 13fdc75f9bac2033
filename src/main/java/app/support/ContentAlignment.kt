package app.support

/** Alignment, as a declared type of the decompiled screens. */
interface ContentAlignment : androidx.compose.ui.Alignment
