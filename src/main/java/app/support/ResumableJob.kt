package app.support

import kotlinx.coroutines.CoroutineScope

// Emits the payload to the host's emitter, as is (variant 0) or wrapped (any other variant)
internal class ResumableJob(
    private val host: EmitterHost,
    private val payload: Payload,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without an emitter on the host the job returns quietly and the payload is never emitted.
        val emitter = host.emitter ?: return
        when (variant) {
            0 -> emitter.emit(payload)
            else -> emitter.emit(PayloadWrapper(payload))
        }
    }
}
