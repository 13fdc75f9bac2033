package app.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each caller suspends until it is resumed from outside and then releases the caller
 * that was waiting before it. Once [completed] is set, callers pass straight through.
 */
class SuspendGate : Gate {
    var completed = false
    var waiter: Continuation<Unit>? = null

    /**
     * Once completed is set, new callers return at once, but a caller that is already suspended
     * keeps waiting to be resumed.
     */
    override suspend fun await() {
        if (this.completed) {
            return
        }

        // Each caller replaces the stored waiter with itself and releases the one before it only
        // after its own resume.
        val previous = this.waiter
        suspendCoroutine<Unit> { cont ->
            this.waiter = cont
        }

        previous?.resume(Unit)
    }
}
