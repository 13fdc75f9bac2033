/*
 * Draws one language row as a composable lambda object: a full-width row with the name on the left
 * and, for the selected language only, a check mark at the right end.
 */
package app.support

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A language row of the settings card: the language's name, and a check mark on the selected one. */
class LanguageRowContent(private val selected: Boolean, private val name: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.composeWith {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the name take all the width the icon leaves, which pushes the
                // check mark to the right edge.
                Text(name, Modifier.weight(1f))
                // The mark has no content description, so screen readers do not announce it.
                if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = Color(ChainColors.brandColor.toULong()))
            }
        }
    }
}
