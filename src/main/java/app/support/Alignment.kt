package app.support

import androidx.compose.ui.Alignment as UiAlignment

/** androidx.compose.ui.Alignment's values under their Kotlin names, as fields Java can read. */
object Alignment {
    @JvmField val CenterVertically: UiAlignment.Vertical = UiAlignment.CenterVertically
    @JvmField val Top: UiAlignment.Vertical = UiAlignment.Top
    @JvmField val Start: UiAlignment.Horizontal = UiAlignment.Start
    @JvmField val CenterHorizontally: UiAlignment.Horizontal = UiAlignment.CenterHorizontally
    @JvmField val End: UiAlignment.Horizontal = UiAlignment.End
    @JvmField val Center: UiAlignment = UiAlignment.Center
}
