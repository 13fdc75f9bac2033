package app.support

import androidx.compose.ui.Alignment as UiAlignment

/** androidx.compose.ui.Alignment's values under the names the screens use. */
object Alignments {
    @JvmField val start = Alignment.start
    @JvmField val column = start
    @JvmField val columnAlignment = start
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val end = HorizontalAlignmentValue(UiAlignment.End)
    @JvmField val centerVertically = Alignment.centerVertically
    @JvmField val rowAlignment = centerVertically
    @JvmField val top = Alignment.t
}
