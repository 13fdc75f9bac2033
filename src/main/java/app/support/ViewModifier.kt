package app.support

import androidx.compose.ui.Modifier

/** A Modifier, as a declared type of the decompiled library code. */
interface ViewModifier : Modifier
