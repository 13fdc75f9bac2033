/*
 * Wraps a fixed title as a Java-callable composable lambda that draws plain Text.
 */
package app.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A log tab's label ([kind] 0): its title as plain text. */
class TabLabelLambda(private val title: String, private val kind: Int) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).composeWith { Text(title) }
        // Returns Unit because the BinaryFunction signature demands a result.
        return Unit
    }
}
