/*
 * Draws a watchlist card's chain badge as bold label text in a packed chain colour.
 */
package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.delta.banwatch.data.WatchlistEntry

/** The chain badge of a watchlist card ([kind] 1): the entry's chain in the chain's colour. */
class EntryIconLambda(private val entry: WatchlistEntry, private val kind: Int, private val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.composeWith {
            // The packed colour is rebuilt as it is by Color(ULong) and overrides the colour of
            // the label style; the padding keeps the text off the edges of the badge.
            Text(entry.chain, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = Color(color.toULong()),
                fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
        }
    }
}
