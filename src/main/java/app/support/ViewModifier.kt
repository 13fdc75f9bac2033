package app.support

import androidx.compose.ui.Modifier

/** A Modifier, as a declared type of the Java support code. */
interface ViewModifier : Modifier
