package app.support

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion), which the screens also use as a declared type. */
object ModifierCompanion : Modifier by Modifier {
    @JvmField
    val instance: ModifierCompanion = this
}

/** The empty Modifier under the declared type UiModifier. */
object EmptyModifier : UiModifier, Modifier by Modifier
