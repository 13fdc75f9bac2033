package app.support

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class PumpCoroutine(val owner: GestureNode) {

    // Reads events from the owner's channel; every start event opens a gesture that
    // forwards deltas until a stop or cancel event arrives.
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            var event = owner.channel?.receive()
            // Events that arrive outside a gesture are dropped until a start event opens one.
            if (event !is GestureStart) continue
            owner.onGestureStart(event)
            try {
                owner.runGesture { onDelta ->
                    while (event !is GestureStop && event !is GestureCancel) {
                        (event as? GestureDelta)?.let(onDelta)
                        event = owner.channel?.receive()
                    }
                }
                if (event is GestureStop) {
                    owner.onGestureStop(event as GestureStop)
                } else if (event is GestureCancel) {
                    owner.onGestureCancel()
                }
            } catch (e: CancellationException) {
                owner.onGestureCancel()
            }
        }
    }
}
