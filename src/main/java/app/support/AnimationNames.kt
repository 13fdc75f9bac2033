package app.support

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Compose animation-core names under the names ActionSlot, AnimatedValueCoroutine and
// ElapsedTimeHolder use.

/** The value/vector converter of an animation. */
typealias SlotOwner = TwoWayConverter<*, *>

/** An animation's value as a vector. */
typealias SlotState = AnimationVector

/** The seekable transition state that a snap or seek resets; its real members are internal. */
interface SeekableState {
    val appState: MutableState<Any?>
    val currentState: MutableState<Any?>
    var lastFrameNanos: Long

    fun reset()

    fun setFraction(fraction: Float)

    fun commitState(state: Any)

    /** Suspends until the next update of the state. */
    suspend fun awaitUpdate()

    companion object {
        suspend fun waitForUpdate(state: SeekableState) = state.awaitUpdate()
    }
}

/** The transition that a seekable state drives; its real members are internal. */
interface StateTransition {
    fun finish()

    fun updateTarget(target: Any)

    fun setPlayTime(playTimeNanos: Long)

    fun setResetFraction(fraction: Float)
}

/** The scoped block of an animated snap: moves [controller] to [targetSnapshot] and commits it on [target]. */
class TransitionScopeBlock(
    val target: SeekableState,
    val targetSnapshot: Any,
    val controller: StateTransition,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.updateTarget(targetSnapshot)
        target.commitState(targetSnapshot)
    }
}

/** A source of elapsed time. */
interface ElapsedSource

/** An elapsed time, packed into a long. */
@JvmInline
value class ElapsedTime(val packed: Long)
