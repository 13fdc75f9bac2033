/*
 * Draws a risk flag's badge as a composable lambda object: when invoked with a Composer, it emits
 * one small padded label inside composeWith.
 */
package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The badge of a triggered risk flag: its level's name in the level colour. */
class FlagBadgeContent(private val flag: RiskFlag, private val variant: Int, private val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.composeWith {
        // The text is the enum constant name of the flag's level. The packed colour Long is turned
        // back into a Color through its unsigned bits.
        Text(flag.level.name, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), Color(color.toULong()), style = MaterialTheme.typography.labelSmall)
    }
}
