/*
 * Maps Compose's scrolling API onto FlowState. A scroll block enters the state's MutatorMutex at
 * the requested priority and runs with a Listener as its ScrollScope. Every scrollBy inside the
 * block becomes a call to the state's map, and map's return value is the consumed part of the
 * delta.
 */
package app.support

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Compose foundation scrolling names under the names FlowState uses.

/** A scrollable state (ScrollableState): a scroll runs [run]; [map] consumes a delta. */
interface StateHolder {
    fun isBusy(): Boolean

    suspend fun run(sink: CommandAttempt.Sink, coroutine: suspend (Any?) -> Unit)

    fun map(value: Float): Float
}

/** The scope a scroll block runs in: each scrollBy hands the delta to the state. */
class Listener(val state: StateHolder) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = state.map(pixels)
}

typealias MutationLock = MutatorMutex

object CommandAttempt {
    /** The priority a scroll runs at. */
    class Sink(@JvmField val priority: MutatePriority)
}

/** The scroll block of a FlowState: runs [coroutine] under the state's lock, busy meanwhile. */
internal fun SuspendBlock(
    state: FlowState,
    sink: CommandAttempt.Sink,
    coroutine: suspend (Any?) -> Unit,
    completion: Continuation<*>?,
    arity: Int,
): suspend CoroutineScope.() -> Unit = {
    state.lock.mutateWith(state.listener, sink.priority) {
        state.busy.value = true
        try {
            coroutine(this)
        } finally {
            // The finally block clears busy even when the block throws or is cancelled, for
            // instance by a competing mutation on the same lock, so busy does not stay true after
            // the block ends.
            state.busy.value = false
        }
    }
}
