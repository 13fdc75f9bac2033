package app.support

import app.support.SeekableState
import app.support.StateTransition
import app.support.TransitionScopeBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Two transition steps chosen by [kind]: 0 runs a scoped block before
 * finishing [controller]; any other kind snaps [target] to [targetSnapshot].
 */
internal suspend fun animatedValue(
    kind: Int,
    target: SeekableState,
    targetSnapshot: Any,
    controller: StateTransition,
) {
    when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            coroutineScope(
                TransitionScopeBlock(target, targetSnapshot, controller, null) as suspend CoroutineScope.() -> Unit
            )
            // This runs only after the block and every child it launched have completed.
            controller.finish()
        }
        else -> {
            target.reset()
            // Both states are read before bufferState is overwritten, so the marker compares
            // against the old values.
            val bufferState = target.appState
            val visibleState = target.currentState
            target.lastFrameNanos = Long.MIN_VALUE
            target.setFraction(0f)
            // Reset marker: -4 when already current, -5 when already buffered, -3 otherwise.
            val seedEvent = if (targetSnapshot == visibleState.value) {
                -4.0f
            } else if (targetSnapshot == bufferState.value) {
                -5.0f
            } else {
                -3.0f
            }
            controller.updateTarget(targetSnapshot)
            controller.setPlayTime(0L)
            bufferState.value = targetSnapshot
            target.setFraction(0f)
            target.commitState(targetSnapshot)
            controller.setResetFraction(seedEvent)
            // Only a target that matched neither state waits for an update before finishing.
            if (seedEvent == -3.0f) {
                SeekableState.waitForUpdate(target)
            }
            controller.finish()
        }
    }
}
