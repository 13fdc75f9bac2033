package app.support

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The two suspend blocks StateUpdateCoroutine launches, and the names they take.

/** Receives the updates a state task makes. */
interface EventSink {
    fun onUpdate(value: Any?)
}

/** A source whose value can be awaited once it has settled. */
interface SettleSource {
    suspend fun awaitSettled(): Any?
}

/** Sets [state] to the [offset] it was given and reports it to [sink]. */
class OffsetStateTask(
    val state: MutableState<Any?>,
    val offset: Long,
    val sink: EventSink,
    val completion: Continuation<*>?,
    val arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = offset
        sink.onUpdate(offset)
    }
}

/** Sets [state] to the settled [value] and reports it to [sink]. */
class FlagStateTask(
    val state: MutableState<Any?>,
    val value: Any?,
    val sink: EventSink,
    val completion: Continuation<*>?,
    val arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = value
        sink.onUpdate(value)
    }
}
