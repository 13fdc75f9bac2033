package app.support

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import io.delta.banwatch.data.BanWatchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// kotlinx.coroutines, WorkManager, lifecycle and Compose runtime names under the names
// BlockContinuation uses; the functions that take a continuation call the real suspend API.

typealias CoroutineJob = Job
typealias StandaloneJob = Job
typealias DelegatedWorker = ListenableWorker
typealias WorkFuture = ListenableFuture<*>
typealias WorkResult = ListenableWorker.Result
typealias WorkStoppedException = androidx.work.impl.WorkerStoppedException
typealias OneTimeRequest = androidx.work.OneTimeWorkRequest
typealias WorkData = androidx.work.Data
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
typealias RecomposeObserver = androidx.lifecycle.LifecycleEventObserver
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

object CoroutineBuilders {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        @Suppress("UNCHECKED_CAST")
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        @Suppress("UNCHECKED_CAST")
        callSuspending(continuation) { withContext(context, block as suspend CoroutineScope.() -> Any?) }
}

object Delays {
    fun delay(millis: Long, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { kotlinx.coroutines.delay(millis) }
}

object IoScheduler {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}

object StateHelpers {
    fun setFlag(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}

object Preconditions {
    fun checkNotNull(value: Any?) {
        kotlin.checkNotNull(value)
    }

    fun checkNotNullExpressionValue(value: Any?, expression: String) {
        kotlin.checkNotNull(value) { expression }
    }

    // Data that cannot be serialised fails here, as WorkManager would at enqueue.
    fun validateData(data: WorkData) {
        data.toByteArray()
    }
}

object WorkManagerAccess {
    fun getInstance(context: Context): WorkManager = WorkManager.getInstance(context)
}

object FutureSupport {
    fun await(future: WorkFuture, continuation: Continuation<Any?>): Any? =
        callSuspending(continuation) { withContext(Dispatchers.IO) { future.get() } }
}

object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

object JobKeys {
    val jobKey: CoroutineContext.Key<Job> get() = Job
}

object PriorityOrder {
    fun compare(first: Int, second: Int): Int = first.compareTo(second)
}

class InterruptCancellation(message: String, val priority: Int) : java.util.concurrent.CancellationException(message)

/** Compose's MutatorMutex state: the running mutation and the lock. */
class MutationGuard(val current: AtomicReference<ActiveMutation?>, val mutex: SuspendLock)

class ActiveMutation(val job: Job)

interface SuspendLock {
    fun lock(continuation: Continuation<Any?>): Any?

    fun unlock(owner: Any?)
}

interface EventChannel {
    fun iterator(): ChannelCursor

    fun tryReceive(): Any?
}

interface ChannelCursor {
    fun next(): Any?

    fun hasNext(continuation: Continuation<Any?>): Any?
}

class ChannelFailure

fun interface ChannelHandler {
    fun handle(item: Any?)
}

interface WorkerMonitor

class DurationScaleHolder(val scaleState: MutableFloatState)

object AnimationScales {
    fun observe(context: Context): MutableStateFlow<Float> = MutableStateFlow(1f)
}

/** A block launched beside a running one; these callers are library internals that nothing starts. */
class LaunchedBlock(vararg val captured: Any?) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

class ScaleCollectBlock(vararg val captured: Any?) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

fun Recomposer.runRecomposeAndApplyChanges(continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) { runRecomposeAndApplyChanges() }

fun BanWatchRepository.audit(event: String, ref: String?, continuation: Continuation<Any?>): Any? =
    callSuspending(continuation) { audit(event, ref) }

/** Hex of each byte (ResultMapper's kind 7). */
class ByteTransform(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}

object ByteArrays {
    fun join(bytes: ByteArray, transform: (Byte) -> CharSequence): String = bytes.joinToString("", transform = transform)
}

/** A bound function reference: calls [name] on [receiver]. */
class FunctionRef(
    private val arity: Int,
    private val receiver: Any,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val unused: Int,
) : () -> String {
    override fun invoke(): String = owner.getMethod(name).invoke(receiver) as String
}
