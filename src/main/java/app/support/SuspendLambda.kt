/*
 * Runs a hand-written coroutine state machine. resumeWith turns the incoming Result into a plain
 * value or a ResultFailure and steps invokeSuspend once. If the block suspended again it stops;
 * otherwise it forwards the block's value or exception to the completion. ResultFunctions and
 * ResultBox read ResultFailure values back, and callSuspending starts a suspend lambda from Java.
 */
package app.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The base of a suspend block written as a state machine: a continuation that re-enters [invokeSuspend] with the
 * raw outcome of the call it suspended in (a [ResultFailure] when that call threw) and hands its
 * own outcome to its completion.
 */
abstract class SuspendLambda(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { ResultFailure(it) })
            // Identity test against the single COROUTINE_SUSPENDED object: the block will resume
            // this continuation later, so the completion must not hear anything yet.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (t: Throwable) {
            // Exceptions from invokeSuspend are caught so they reach the completion as a failure
            // instead of escaping to whoever resumed this continuation.
            Result.failure(t)
        }
        // A null completion makes this call, and reading context, throw NullPointerException.
        completion!!.resumeWith(outcome)
    }
}

/** A failed outcome, as a state-machine block receives it. */
class ResultFailure(@JvmField val exception: Throwable)

/** A Result a suspend call resumed with, boxed. */
class ResultBox(@JvmField val value: Any?) {
    companion object {
        fun exceptionOrNull(outcome: Any?): Throwable? = (outcome as? ResultFailure)?.exception
    }
}

object ResultFunctions {
    fun throwOnFailure(result: Any?) {
        if (result is ResultFailure) throw result.exception
    }

    fun createFailure(exception: Throwable): Any = ResultFailure(exception)
}

object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Calls [block] for a Java caller that passes its continuation: the value, or COROUTINE_SUSPENDED. */
internal fun callSuspending(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)
