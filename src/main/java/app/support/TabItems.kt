/*
 * Forwards the log screen's positional Tab call to material3's Tab, passing only selected,
 * onClick, modifier and text.
 */
package app.support

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * material3 Tab(text) as the log screen's tab row calls it: the call lost its $default, so
 * enabled and both content colours take the real defaults.
 */
object TabItems {
    @JvmStatic fun tab(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Any,
        selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int
    ) {
        @Suppress("UNCHECKED_CAST") val label = text as Function2<Composer, Int, Any?>
        composer.composeWith {
            // A null modifier becomes the empty Modifier, and the label lambda is invoked with
            // changed 0, so it gets no stability information from its caller.
            Tab(selected = selected, onClick = onClick, modifier = modifier ?: Modifier, text = { label(currentComposer, 0) })
        }
    }
}
