/*
 * Stores the slider's float as whole days, rounding half up, so 6.5 becomes 7; a value that is not
 * a Float throws ClassCastException.
 */
package app.support

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/** The look-back slider's change handler ([kind] 7): the window in whole days. */
class UpdateLambda(private val days: MutableState<Int>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        days.value = (value as Float).roundToInt()
    }
}
