/*
 * Handles clicks for two screens. The kind picks the action, and first and second carry its
 * arguments, which are cast on each click.
 */
package app.support

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraph.Companion.findStartDestination
import io.delta.banwatch.data.SettingsStore

/**
 * Click handlers: [kind] 1 opens a bottom-bar tab (one copy of each tab on the stack, its state
 * saved and restored); 9 stores the counterparty look-back window when the slider is released.
 */
class ClickLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val nav = (first as NavHostState).controller
                nav.navigate((second as NavTab).route) {
                    // Popping to the start destination keeps the back stack from growing as tabs
                    // switch, and saveState keeps the state of the tab being left.
                    popUpTo(nav.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
            else -> {
                // Every kind other than 1 lands here, with first a SettingsStore and second the
                // slider's Int state.
                @Suppress("UNCHECKED_CAST")
                (first as SettingsStore).counterpartyLookbackDays = (second as MutableState<Int>).value
            }
        }
    }
}
