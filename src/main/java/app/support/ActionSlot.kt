package app.support

import androidx.compose.runtime.mutableStateOf

internal class ActionSlot(
    initialValue: Any?,
    val typeConverter: SlotOwner,
    initialVelocityVector: SlotState,
    lastFrameTimeNanos: Long,
    val targetValue: Any?,
    val startTimeNanos: Long,
    onCancel: () -> Unit,
) {
    val onCancel: () -> Unit = onCancel
    val value = mutableStateOf(initialValue)
    var velocityVector = CoroutineLauncher.copyOf(initialVelocityVector)
    var lastFrameTimeNanos = lastFrameTimeNanos
    var finishedTimeNanos = Long.MIN_VALUE
    val isRunning = mutableStateOf(true)

    /**
     * Hides the slot before running the callback, so the callback already sees isRunning as false.
     */
    fun cancelAnimation() {
        isRunning.value = false
        this.onCancel.invoke()
    }
}
