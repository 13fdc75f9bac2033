/*
 * Wraps a float mapping function and three observable Compose flags behind StateHolder. Only busy
 * is reported by isBusy, map forwards straight to the mapper, and run hands its sink and coroutine
 * to ScopeUtil through a SuspendBlock.
 */
package app.support

import androidx.compose.runtime.mutableStateOf

internal class FlowState(mapper: (Float) -> Float) : StateHolder {
    val mapper: (Float) -> Float = mapper
    val listener = Listener(this)
    val lock = MutationLock()
    val busy = mutableStateOf(false)
    val active = mutableStateOf(false)
    val paused = mutableStateOf(false)

    override fun isBusy(): Boolean {
        return busy.value
    }

    override suspend fun run(
        sink: CommandAttempt.Sink,
        coroutine: suspend (Any?) -> Unit,
    ) {
        ScopeUtil.runInScope(SuspendBlock(this, sink, coroutine, null, 9))
    }

    override fun map(value: Float): Float {
        return this.mapper.invoke(value)
    }
}
