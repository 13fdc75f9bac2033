package app.support

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StateUpdateCoroutine(val scope: CoroutineScope,
                                    val stateHolder: MutableState<Any?>, val sink: EventSink) {
    var value = 0L
    lateinit var source: SettleSource
    suspend fun run() {
        scope.launch(block = OffsetStateTask(stateHolder, value, sink, null, 2))
        // The offset task is launched first; the flag task waits until the source settles.
        val resolvedState = source.awaitSettled()
        scope.launch(block = FlagStateTask(stateHolder, resolvedState, sink, null, 1))
    }
}
