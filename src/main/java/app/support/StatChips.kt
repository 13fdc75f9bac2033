/*
 * Draws one stat cell: a Surface with 10 dp rounded corners, tinted with the cell's colour at 10%
 * alpha, holding the content that ChipContentLambda renders.
 */
package app.support

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The watchlist card's stat cells (StatCell): a tinted surface holding ChipContentLambda's cell. */
object StatChips {
    @JvmStatic
    fun statChip(value: String, label: String, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
        composer.composeWith {
            // Remembered under a fixed key, so the same lambda instance is kept across
            // recompositions while its body is updated with the new value and label.
            val cell = rememberComposableLambda(-1698780353, true, ChipContentLambda(1, color, value, label))
            Surface(modifier, shape = RoundedCornerShape(10.dp), color = Color(color.toULong()).copy(alpha = 0.1f)) {
                cell(currentComposer, 0)
            }
        }
    }
}
