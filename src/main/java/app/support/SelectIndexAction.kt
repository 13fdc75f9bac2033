/*
 * Selects a fixed tab index when invoked; composables that read the state then recompose showing
 * that tab.
 */
package app.support

import androidx.compose.runtime.MutableIntState

/** A tab's click on the log screen: selects tab [index]. */
class SelectIndexAction(private val selected: MutableIntState, private val index: Int) : NoArgFunction {
    override fun invoke() {
        selected.intValue = index
    }
}
