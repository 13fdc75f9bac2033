package app.support

import androidx.compose.foundation.layout.Arrangement as UiArrangement

/** androidx.compose.foundation.layout.Arrangement's values under the names the screens use. */
object Arrangement {
    @JvmField val start = HorizontalArrangementValue(UiArrangement.Start)
    @JvmField val START = start
    @JvmField val a = start
    @JvmField val top = VerticalArrangementValue(UiArrangement.Top)
    @JvmField val TOP = top
}
