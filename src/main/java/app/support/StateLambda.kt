/*
 * Closes a dialog by writing false to its shown state; invoking it again changes nothing.
 */
package app.support

import androidx.compose.runtime.MutableState

/** A dialog's dismiss ([kind] 16): sets its shown state false, which closes it. */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : NoArgFunction {
    override fun invoke() {
        state.value = false
    }
}
