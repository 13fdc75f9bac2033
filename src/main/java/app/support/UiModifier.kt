package app.support

import androidx.compose.ui.Modifier

/** A Modifier, as a declared type of the screens. */
interface UiModifier : Modifier

/** A Modifier under the declared type UiModifier: it acts as, and equals, the one it wraps. */
data class UiModifierValue(val modifier: Modifier) : UiModifier, Modifier by modifier
