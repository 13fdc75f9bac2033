package app.support

import app.support.SeekableState
import app.support.StateTransition
import app.support.TransitionScopeBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Two transition steps chosen by [kind]: 0 runs a scoped block before
 * finishing [transition]; any other kind snaps [state] to [targetState].
 */
internal suspend fun animatedValue(
    kind: Int,
    state: SeekableState,
    targetState: Any,
    transition: StateTransition,
) {
    when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            coroutineScope(
                TransitionScopeBlock(state, targetState, transition, null) as suspend CoroutineScope.() -> Unit
            )
            // This runs only after the block and every child it launched have completed.
            transition.finish()
        }
        else -> {
            state.reset()
            // Both states are read before targetHolder is overwritten, so the marker compares
            // against the old values.
            val targetHolder = state.appState
            val currentHolder = state.currentState
            state.lastFrameNanos = Long.MIN_VALUE
            state.setFraction(0f)
            // Reset marker: -4 when already current, -5 when already buffered, -3 otherwise.
            val resetFraction = if (targetState == currentHolder.value) {
                -4.0f
            } else if (targetState == targetHolder.value) {
                -5.0f
            } else {
                -3.0f
            }
            transition.updateTarget(targetState)
            transition.setPlayTime(0L)
            targetHolder.value = targetState
            state.setFraction(0f)
            state.commitState(targetState)
            transition.setResetFraction(resetFraction)
            // Only a target that matched neither state waits for an update before finishing.
            if (resetFraction == -3.0f) {
                SeekableState.waitForUpdate(state)
            }
            transition.finish()
        }
    }
}
