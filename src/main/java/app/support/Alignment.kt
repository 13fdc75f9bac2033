package app.support

import androidx.compose.ui.Alignment as UiAlignment

/** androidx.compose.ui.Alignment's values under the names the screens use. */
object Alignment {
    @JvmField val centerVertically = VerticalAlignmentValue(UiAlignment.CenterVertically)
    @JvmField val CENTER_VERTICALLY = centerVertically
    @JvmField val CenterVertically = centerVertically
    @JvmField val t = VerticalAlignmentValue(UiAlignment.Top)
    @JvmField val start = HorizontalAlignmentValue(UiAlignment.Start)
    @JvmField val START = start
    @JvmField val CenterHorizontally = HorizontalAlignmentValue(UiAlignment.CenterHorizontally)
    @JvmField val center = ContentAlignmentValue(UiAlignment.Center)
    @JvmField val Center = center
}
