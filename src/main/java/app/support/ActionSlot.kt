package app.support

import androidx.compose.runtime.mutableStateOf

internal class ActionSlot(
    content: Any?,
    val owner: SlotOwner,
    instance: SlotState,
    version: Long,
    val payload: Any?,
    val startedAt: Long,
    onDismiss: () -> Unit,
) {
    val onDismiss: () -> Unit = onDismiss
    val content = mutableStateOf(content)
    var cachedRef = CoroutineLauncher.copyOf(instance)
    var lastTick = version
    var lastTickMarker = Long.MIN_VALUE
    val visible = mutableStateOf(true)

    /**
     * Hides the slot before running the callback, so the callback already sees visible as false.
     */
    fun dismiss() {
        visible.value = false
        this.onDismiss.invoke()
    }
}
