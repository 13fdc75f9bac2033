package app.support

import androidx.compose.foundation.layout.Arrangement as UiArrangement

/** androidx.compose.foundation.layout.Arrangement's values under their Kotlin names, as fields Java can read. */
object Arrangement {
    @JvmField val Start: UiArrangement.Horizontal = UiArrangement.Start
    @JvmField val Top: UiArrangement.Vertical = UiArrangement.Top
}
