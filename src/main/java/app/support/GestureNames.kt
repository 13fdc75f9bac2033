/*
 * Plain types that carry a drag's start, movement, stop and cancellation, plus the node interface
 * that receives them.
 */
package app.support

import kotlinx.coroutines.channels.Channel

// Compose foundation drag names under the names PumpCoroutine uses.

/** A drag's start, at the packed position [startPoint]. */
class GestureStart(val startPoint: Long)

/** A drag's end, with the packed [velocity]. */
class GestureStop(val velocity: Long)

/** A drag that was cancelled. */
object GestureCancel

/** A drag's movement by the packed [delta]. */
class GestureDelta(val delta: Long)

/** A drag node: it receives drag events on [channel] and runs each drag. */
interface GestureNode {
    /**
     * Null when the node has no channel to receive drag events on.
     */
    val channel: Channel<Any?>?

    fun onGestureStart(event: GestureStart)

    /** Runs one drag; [block] is given the handler for each delta. */
    suspend fun runGesture(block: suspend ((GestureDelta) -> Unit) -> Unit)

    fun onGestureStop(event: GestureStop)

    fun onGestureCancel()
}
