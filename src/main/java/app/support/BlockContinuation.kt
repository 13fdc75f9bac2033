/*
 * Runs one of nine coroutine bodies, chosen by the variant number fixed at construction. The
 * bodies drain an event channel into launched handlers, wrap a delegated worker's future, scan or
 * report on watchlist entries on the IO scheduler, activate a license, run a block under a
 * mutation guard, sign out, and drive a Recomposer. Each body is a resumable state machine: invoke
 * builds a fresh copy through create, then invokeSuspend runs until it returns COROUTINE_SUSPENDED
 * or a final value, and each later resume enters invokeSuspend again with the next result. The
 * label field records where to resume, and the six untyped slots first to sixth hold both the
 * captured inputs and any locals that must survive a suspension, so their meaning differs per
 * variant.
 */
package app.support

import android.content.Context
import android.provider.Settings
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec

import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.R
import io.delta.banwatch.counterparty.PreScanWorker
import io.delta.banwatch.crypto.BanWatchCrypto
import io.delta.banwatch.data.WatchlistEntry

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a two-argument suspending function. The instance passed to invoke acts as a template
 * whose captured slots create copies, so execution state lives in the copy and not in the
 * template.
 */
@Suppress("UNCHECKED_CAST")
class BlockContinuation : SuspendLambda, BinaryFunction {
    /**
     * Resume point within the chosen body: 0 before the first step, then the number of the
     * suspension last passed. Any value a body does not expect makes invokeSuspend throw
     * IllegalStateException.
     */
    var label: Int = 0
    /**
     * Selects the body in create and invokeSuspend. The dedicated constructors fix 0, 1, 5 and 6,
     * and the generic ones take it as an argument. Any value other than 0 to 7 falls to the last
     * branch, which treats the slots as a Recomposer setup.
     */
    val variant: Int
    /**
     * fifth and sixth are set by every constructor and never reassigned, so they carry inputs
     * only. The other four slots are also reused to save locals across suspensions.
     */
    val fifth: Any?
    val sixth: Any?
    var fourth: Any? = null
    var third: Any? = null
    var first: Any? = null
    var second: Any? = null

    /**
     * Variant 0 capture: the channel goes to third, the handler to fourth and the two states to
     * fifth and sixth. first later receives the scope from create, and second the channel cursor.
     */
    constructor(channel: EventChannel, handler: ChannelHandler, firstState: State<*>, secondState: State<*>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        third = channel
        fourth = handler
        fifth = firstState
        sixth = secondState
    }

    /**
     * Variant 5 capture; create discards the scope because the body needs only the view model and
     * key.
     */
    constructor(viewModel: LicenseViewModel, licenseKey: String, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 5
        fifth = viewModel
        sixth = licenseKey
    }

    /**
     * Variant 1 capture; third stays empty here and later holds the launched job while the future
     * is awaited.
     */
    constructor(worker: DelegatedWorker, monitor: WorkerMonitor, spec: WorkSpec, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        fourth = worker
        fifth = monitor
        sixth = spec
    }

    /**
     * Variant 6 capture. create places the scope in fourth, which the first step reads to find the
     * current Job before fourth is overwritten with the mutation.
     */
    constructor(guard: MutationGuard, block: UnaryFunction, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 6
        fifth = guard
        sixth = block as SuspendLambda
    }

    /**
     * Generic constructor used by create for variants 2, 3 and 4. Inputs land in first, third and
     * fourth, which leaves second free to save the target state across the scan.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, context: Context, state: MutableState<*>, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        first = firstValue
        third = secondValue
        fourth = thirdValue
        fifth = context
        sixth = state
    }

    /**
     * Generic constructor used for variants 7 and 8; it leaves first empty so that create can put
     * the scope there.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, fifthValue: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        second = firstValue
        third = secondValue
        fourth = thirdValue
        fifth = fourthValue
        sixth = fifthValue
    }

    /**
     * Returns a new instance with the same captured slots and label 0, so each invoke starts from
     * the beginning. Variants 0, 1, 7 and 8 store the value in first, 6 stores it in fourth, and 2
     * to 5 discard it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (variant) {
            0 -> {
                val copy = BlockContinuation(third as EventChannel, fourth as ChannelHandler, fifth as State<*>, sixth as State<*>, completion)
                copy.first = value
                return copy
            }

            1 -> {
                val copy = BlockContinuation(fourth as DelegatedWorker, fifth as WorkerMonitor, sixth as WorkSpec, completion)
                copy.first = value
                return copy
            }

            2 -> return BlockContinuation(first as MutableState<*>, third as MutableState<*>, fourth as BanWatchApp, fifth as Context, sixth as MutableState<*>, completion, 2)

            3 -> return BlockContinuation(first as WatchlistEntry, third as BanWatchApp, fourth as MutableState<*>, fifth as Context, sixth as MutableState<*>, completion, 3)

            4 -> return BlockContinuation(first as MutableState<*>, third as BanWatchApp, fourth as ScanReport, fifth as Context, sixth as MutableState<*>, completion, 4)

            5 -> return BlockContinuation(fifth as LicenseViewModel, sixth as String, completion)

            6 -> {
                val copy = BlockContinuation(fifth as MutationGuard, sixth as UnaryFunction, completion)
                copy.fourth = value
                return copy
            }

            7 -> {
                val copy = BlockContinuation(second as BanWatchApp, third as Context, fourth as MutableState<*>, fifth as MutableState<*>, sixth as MutableState<*>, completion, 7)
                copy.first = value
                return copy
            }

            else -> {
                val copy = BlockContinuation(second as ValueRef, third as Recomposer, fourth as LifecycleHost, fifth as RecomposeObserver, sixth as View, completion, 8)
                copy.first = value
                return copy
            }
        }
    }

    /**
     * Both arguments are cast without checks, so a receiver that is not a CoroutineScope, or a
     * completion that is not a Continuation, ends in ClassCastException. The first step then runs
     * at once on the copy, with Unit as the initial result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return (create(coroutineScope, continuation) as BlockContinuation).invokeSuspend(Unit)
    }

    /**
     * Dispatches on variant. Every branch first checks or restores its label and rethrows a failed
     * result through throwOnFailure. Before each suspending call it writes the locals it will need
     * into the slots and advances label, because after a resume only the slots and label survive.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            // Variant 0 loops over the channel. Label 1 means hasNext suspended, so its result
            // answers whether another element exists; false ends the coroutine with Unit.
            0 -> {
                val channel = third as EventChannel
                val cursor: ChannelCursor
                val scope: CoroutineScope
                var hasNext: Any? = null
                var resumed: Boolean
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The scope and cursor come back from the slots because the locals of the
                    // suspended call are gone.
                    cursor = second as ChannelCursor
                    scope = first as CoroutineScope
                    ResultFunctions.throwOnFailure(result)
                    hasNext = result
                    resumed = true
                } else {
                    ResultFunctions.throwOnFailure(result)
                    scope = first as CoroutineScope
                    cursor = channel.iterator()
                    resumed = false
                }
                while (true) {
                    if (resumed) {
                        if (hasNext as Boolean) {
                            val received = cursor.next()
                            // Prefer the newest pending item over the one just received.
                            var latest: Any? = channel.tryReceive()
                            // tryReceive takes at most one more element per turn. With a, b and c
                            // queued, a is received, b replaces it and is launched, and the next
                            // turn receives c, so a is never handled.
                            if (latest is ChannelFailure) {
                                latest = null
                            }
                            val item = latest ?: received
                            // Each item is handled in its own child coroutine in scope, so the
                            // loop goes straight back to waiting without awaiting the handler.
                            CoroutineBuilders.launch(scope, null, null, LaunchedBlock(item, fourth as ChannelHandler, fifth as State<*>, sixth as State<*>, null, 1), 3)
                            resumed = false
                            continue
                        }
                        return Unit
                    }
                    // Scope and cursor are saved before hasNext, since a suspension there restarts
                    // this body through the label 1 path that reads them back.
                    first = scope
                    second = cursor
                    label = 1
                    hasNext = cursor.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                    resumed = true
                }
            }

            // Variant 1 starts the delegated worker, launches a companion coroutine with the
            // monitor, spec, stop-reason holder and future, and awaits the future. The companion
            // job is cancelled on every exit path.
            1 -> {
                val worker = fourth as DelegatedWorker
                val job: CoroutineJob
                val future: WorkFuture
                val stopReason: AtomicInteger
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job = third as StandaloneJob
                    future = second as WorkFuture
                    stopReason = first as AtomicInteger
                } else {
                    ResultFunctions.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    // Stays -256 until a stop reason is recorded.
                    stopReason = AtomicInteger(WorkInfo.STOP_REASON_NOT_STOPPED)
                    // startWork is called only on the first step; on resume, the future, job and
                    // stopReason come back from second, third and first.
                    future = worker.startWork()
                    Preconditions.checkNotNullExpressionValue(future, "delegate.startWork()")
                    job = CoroutineBuilders.launch(scope, null, null, LaunchedBlock(fifth as WorkerMonitor, sixth as WorkSpec, stopReason, future, null, 3), 3)
                }
                val workResult: WorkResult
                try {
                    val outcome: Any?
                    if (label == 0) {
                        first = stopReason
                        second = future
                        third = job
                        label = 1
                        // await suspends until the future completes. Its value is the worker's
                        // WorkResult, and a cancellation or failure arrives as an exception caught
                        // below.
                        outcome = FutureSupport.await(future, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        ResultFunctions.throwOnFailure(result)
                        outcome = result
                    }
                    // Reached both when await returns directly and on resume with label 1.
                    workResult = outcome as WorkResult
                } catch (cancellation: CancellationException) {
                    val thrown: Throwable = try {
                        var stopped = false
                        // The cancellation becomes WorkStoppedException carrying the recorded
                        // reason only when a reason other than the not-stopped value was recorded
                        // and the future itself is cancelled. In every other case the original
                        // CancellationException is rethrown.
                        if (stopReason.get() != WorkInfo.STOP_REASON_NOT_STOPPED) {
                            stopped = true
                        }
                        if (future.isCancelled() && stopped) {
                            throw WorkStoppedException(stopReason.get())
                        }
                        throw cancellation
                    } catch (failure: Throwable) {
                        failure
                    }
                    // The job is cancelled before the chosen exception is thrown, so the companion
                    // coroutine does not outlive the work.
                    job.cancel(null)
                    throw thrown
                } catch (failure: Throwable) {
                    val thrown: Throwable = try {
                        throw failure
                    } catch (rethrown: Throwable) {
                        rethrown
                    }
                    job.cancel(null)
                    throw thrown
                }
                job.cancel(null)
                return workResult
            }

            // Variant 2 scans the entry currently held in the first state. A null entry ends the
            // body at once without touching the busy flag.
            2 -> {
                val busy = third as MutableState<Any?>
                val target: MutableState<Any?>
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = second as MutableState<Any?>
                    ResultFunctions.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultFunctions.throwOnFailure(result)
                    val entry = (first as MutableState<*>).value as WatchlistEntry? ?: return Unit
                    // busy is set before the IO work and cleared only after the report is stored.
                    // If the scan throws, the exception propagates from withContext and the
                    // clearing line is not reached.
                    StateHelpers.setFlag(busy, true)
                    target = sixth as MutableState<Any?>
                    val io = IoScheduler.instance
                    // EntryScanBlock gets a last argument of 0 here and 1 in variant 3.
                    // withContext runs it on the IO scheduler and resumes here with its
                    // ScanReport.
                    val block = EntryScanBlock(fourth as BanWatchApp, entry, fifth as Context, null, 0)
                    // target is saved in second because, after a suspension, it is read back from
                    // there rather than from sixth.
                    second = target
                    label = 1
                    outcome = CoroutineBuilders.withContext(io, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                target.value = outcome as ScanReport
                StateHelpers.setFlag(busy, false)
                return Unit
            }

            // Variant 3: label 1 resumes after the fixed delay and label 2 after the scan. The
            // busy flag stays set across both.
            3 -> {
                val app = third as BanWatchApp
                val busy = fourth as MutableState<Any?>
                val entry = first as WatchlistEntry
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val resumedTarget = second as MutableState<Any?>
                        ResultFunctions.throwOnFailure(result)
                        resumedTarget.value = result as ScanReport
                        StateHelpers.setFlag(busy, false)
                        return Unit
                    }
                    ResultFunctions.throwOnFailure(result)
                } else {
                    ResultFunctions.throwOnFailure(result)
                    StateHelpers.setFlag(busy, true)
                    // Queues a one-time PreScanWorker run for this entry's address and chain, with
                    // the deep flag true. validateData checks the input data before it is attached
                    // to the request's spec.
                    val builder: RequestBuilder = OneTimeRequestBuilder(PreScanWorker::class.java)
                    val inputs = LinkedHashMap<String, Any?>()
                    inputs[PreScanWorker.KEY_ADDR] = entry.address
                    inputs[PreScanWorker.KEY_CHAIN] = entry.chain
                    inputs[PreScanWorker.KEY_DEEP] = true
                    val data = WorkData(inputs)
                    Preconditions.validateData(data)
                    (builder.workSpec as WorkSpec).input = data
                    val request = builder.build() as OneTimeRequest
                    // Enqueueing does not wait for the worker. The body then waits 2000
                    // milliseconds before scanning, and nothing here checks whether the worker has
                    // finished by then.
                    WorkManagerAccess.getInstance(app).enqueue(request)
                    label = 1
                    if (Delays.delay(2000L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both directly after a delay that did not suspend and on resume with
                // label 1.
                val target = sixth as MutableState<Any?>
                val io = IoScheduler.instance
                val block = EntryScanBlock(app, entry, fifth as Context, null, 1)
                second = target
                label = 2
                val outcome = CoroutineBuilders.withContext(io, block, this)
                if (outcome === suspended) {
                    return suspended
                }
                // Reached when the scan returns without suspending; the label 2 branch above
                // stores the report itself.
                target.value = outcome as ScanReport
                StateHelpers.setFlag(busy, false)
                return Unit
            }

            // Variant 4 has the same shape as variant 2, but it passes an existing report to
            // ReportBlock and assigns busy.value directly. The returned ScanReport replaces the
            // target state's value.
            4 -> {
                val busy = first as MutableState<Any?>
                val target: MutableState<Any?>
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = second as MutableState<Any?>
                    ResultFunctions.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultFunctions.throwOnFailure(result)
                    busy.value = true
                    target = sixth as MutableState<Any?>
                    val io = IoScheduler.instance
                    val block = ReportBlock(third as BanWatchApp, fourth as ScanReport, fifth as Context, null, 7)
                    second = target
                    label = 1
                    outcome = CoroutineBuilders.withContext(io, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                target.value = outcome as ScanReport
                busy.value = false
                return Unit
            }

            // Variant 5 activates a license key through a ServerSession tied to the view model's
            // scope. It publishes Activating, then Active or Error, on licenseFlow, and the
            // session is closed whether the body finishes or throws.
            5 -> {
                var viewModel = fifth as LicenseViewModel
                val app = viewModel.app
                val licenseFlow = viewModel.licenseFlow
                val session: ServerSession
                if (label == 0) {
                    ResultFunctions.throwOnFailure(result)
                    licenseFlow.updateState(null, LicenseActivating.INSTANCE)
                    // The session gets the view model's deviceId as a function reference, so the
                    // id is obtained when the session calls it.
                    session = ServerSession(
                        ViewModelScopes.scopeOf(viewModel),
                        FunctionRef(0, viewModel, LicenseViewModel::class.java, "deviceId", "deviceId()Ljava/lang/String;", 0, 5)
                    )
                } else {
                    // Labels 1 and 2 both resume with the session restored from second.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    session = second as ServerSession
                }
                try {
                    val outcome: Any?
                    var activation: Activation? = null
                    // Label 2 means the audit call suspended; outcome, view model and activation
                    // come back from first, third and fourth.
                    if (label == 2) {
                        activation = fourth as Activation
                        viewModel = third as LicenseViewModel
                        outcome = first
                        ResultFunctions.throwOnFailure(result)
                    } else {
                        if (label == 0) {
                            second = session
                            label = 1
                            // label is set to 1 before activate, so a suspended call resumes into
                            // the unwrapping branch.
                            outcome = session.activate(sixth as String, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } else {
                            ResultFunctions.throwOnFailure(result)
                            // A direct return already yields the value itself, while a resume
                            // delivers it boxed. Unwrapping ResultBox.value gives both paths the
                            // same form for the ResultFailure check.
                            outcome = (result as ResultBox).value
                        }
                        val licenseKey = sixth as String
                        // Only a successful activation is stored and audited; a ResultFailure
                        // skips straight to the error handling below.
                        if (outcome !is ResultFailure) {
                            activation = outcome as Activation
                            val stored = app.licenseStore.currentLicense()
                            // A renewal replaces a stored license that has already expired.
                            val renewed = stored != null && stored.expiresAt <= System.currentTimeMillis()
                            val crypto = BanWatchCrypto
                            // The fingerprint starts from the ANDROID_ID setting, falling back to
                            // the literal "unknown" when it is null. It is converted by the crypto
                            // helper and joined with the bytes from ByteTransform(7).
                            val androidId = Settings.Secure.getString(app.contentResolver, "android_id")
                            val fingerprint = ByteArrays.join(crypto.licenseKeyToBytes(androidId ?: "unknown"), ByteTransform(7))
                            // The saved record holds the key, that fingerprint, both activation
                            // values and an empty byte array.
                            app.licenseStore.save(licenseKey, fingerprint, activation.primary, activation.secondary, ByteArray(0))
                            val repository = app.repository
                            // For example, a stored license whose expiresAt is below the current
                            // time gives "license_renewed", while no stored license gives
                            // "license_activated_manual".
                            val event = if (renewed) "license_renewed" else "license_activated_manual"
                            second = session
                            first = outcome
                            third = viewModel
                            fourth = activation
                            // Everything needed after the audit is saved first, because a
                            // suspension there resumes through the label 2 branch.
                            label = 2
                            if (repository.audit(event, null, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // The Active state is published and startMonitor runs only after the audit
                    // call has returned.
                    if (outcome !is ResultFailure) {
                        val granted = activation as Activation
                        val stateFlow = viewModel.licenseFlow
                        val active = LicenseActive(granted.primary, granted.secondary)
                        stateFlow.updateState(null, active)
                        viewModel.app.startMonitor()
                    }
                    // For a failed outcome, the exception's message is published, or "activation
                    // failed" when the message is null. A successful outcome yields no exception,
                    // so this block is skipped.
                    val error = ResultBox.exceptionOrNull(outcome)
                    if (error != null) {
                        val failed = LicenseError(error.message ?: "activation failed")
                        licenseFlow.updateState(null, failed)
                    }
                } catch (failure: Throwable) {
                    // The session is closed on any exception, including one from the audit call,
                    // before it is rethrown.
                    session.close()
                    throw failure
                }
                session.close()
                return Unit
            }

            // Variant 6 runs the block as the guard's current mutation. The new mutation is
            // published in guard.current and the previous one's job is cancelled, then the guard's
            // mutex is taken before the block runs. On every exit, the mutation is removed only if
            // it is still current, and the mutex is unlocked.
            6 -> {
                var guard = fifth as MutationGuard
                val lock: SuspendLock
                val mutation: ActiveMutation
                val outcome: Any?
                if (label == 2) {
                    // Label 2 means the block suspended. A failure it resumes with is handled the
                    // same way as a synchronous one below.
                    guard = first as MutationGuard
                    lock = second as SuspendLock
                    mutation = fourth as ActiveMutation
                    try {
                        ResultFunctions.throwOnFailure(result)
                    } catch (failure: Throwable) {
                        try {
                            val ref: AtomicReference<ActiveMutation?> = guard.current
                            // Clears current only while it still holds this mutation. If a newer
                            // mutation has replaced it, the loop stops and leaves that one in
                            // place.
                            while (!ref.compareAndSet(mutation, null) && ref.get() === mutation) {
                            }
                            throw failure
                        } catch (thrown: Throwable) {
                            lock.unlock(null)
                            throw thrown
                        }
                    }
                    outcome = result
                } else {
                    val block: Any?
                    if (label == 0) {
                        ResultFunctions.throwOnFailure(result)
                        val scope = fourth as CoroutineScope
                        // The Job of the calling scope identifies this mutation; checkNotNull
                        // fails if the scope has no Job.
                        val element = scope.coroutineContext.get(JobKeys.jobKey)
                        Preconditions.checkNotNull(element)
                        mutation = ActiveMutation(element as CoroutineJob)
                        val ref: AtomicReference<ActiveMutation?> = guard.current
                        // Retries until this mutation is installed. The inner loop keeps trying
                        // compareAndSet while the reference still holds the value read, and if
                        // another thread changed it meanwhile, the outer loop reads it again.
                        while (true) {
                            val previous = ref.get()
                            if (previous != null && PriorityOrder.compare(1, 1) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            var swapped = false
                            do {
                                if (ref.compareAndSet(previous, mutation)) {
                                    swapped = true
                                    break
                                }
                            } while (ref.get() === previous)
                            if (swapped) {
                                if (previous != null) {
                                    // The displaced mutation's job is cancelled with
                                    // InterruptCancellation before this body asks for the mutex.
                                    previous.job.cancel(InterruptCancellation("Mutation interrupted", 2))
                                }
                                break
                            }
                        }
                        val mutex = guard.mutex
                        block = sixth as SuspendLambda
                        fourth = mutation
                        second = mutex
                        first = block
                        third = guard
                        label = 1
                        // mutex.lock may suspend while another holder runs. Label 1 then resumes
                        // with the block, lock, mutation and guard read back from the slots.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    } else {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        guard = third as MutationGuard
                        block = first as UnaryFunction
                        lock = second as SuspendLock
                        mutation = fourth as ActiveMutation
                        ResultFunctions.throwOnFailure(result)
                    }
                    try {
                        fourth = mutation
                        second = lock
                        first = guard
                        // third is cleared, and the lock, guard and mutation are saved, so a
                        // suspension in the block resumes through the label 2 branch.
                        third = null
                        label = 2
                        // The block runs with this object as its continuation, and its value
                        // becomes the body's return value.
                        outcome = (block as UnaryFunction).invoke(this)
                    } catch (failure: Throwable) {
                        try {
                            val ref: AtomicReference<ActiveMutation?> = guard.current
                            while (!ref.compareAndSet(mutation, null) && ref.get() === mutation) {
                            }
                            throw failure
                        } catch (thrown: Throwable) {
                            lock.unlock(null)
                            throw thrown
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // On normal completion the mutation is cleared with the same still-current rule,
                // and the mutex is unlocked even if clearing throws.
                try {
                    val ref: AtomicReference<ActiveMutation?> = guard.current
                    do {
                        if (ref.compareAndSet(mutation, null)) {
                            break
                        }
                    } while (ref.get() === mutation)
                } catch (failure: Throwable) {
                    lock.unlock(null)
                    throw failure
                }
                lock.unlock(null)
                return outcome
            }

            // Variant 7 asks the active dispatcher's session to sign out and maps the answer onto
            // the three states.
            7 -> {
                val app = second as BanWatchApp
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultFunctions.throwOnFailure(result)
                }
                val outcome: Any? = try {
                    var signedOut = false
                    if (label != 0) {
                        ResultFunctions.throwOnFailure(result)
                        signedOut = result as Boolean
                    } else {
                        // With no active dispatcher or session, signedOut stays false and the
                        // error branch below runs without any request.
                        val session = app.getActiveDispatcher()?.session
                        if (session != null) {
                            first = null
                            label = 1
                            val answer = session.requestSignOut(this)
                            if (answer === suspended) {
                                return suspended
                            }
                            signedOut = answer as Boolean
                        }
                    }
                    signedOut
                } catch (failure: Throwable) {
                    // An exception from the request is kept as a ResultFailure instead of
                    // propagating.
                    ResultFunctions.createFailure(failure)
                }
                // A failed request counts as not signed out.
                if ((if (outcome is ResultFailure) false else outcome) as Boolean) {
                    (fourth as MutableState<Any?>).value = false
                    // The reset runs after the fourth state is cleared. In the other branch, the
                    // fifth state is cleared and the sixth receives the server_error_sign_out text
                    // from the context.
                    app.signOutAndReset()
                } else {
                    (fifth as MutableState<Any?>).value = false
                    (sixth as MutableState<Any?>).value = (third as Context).getString(R.string.server_error_sign_out)
                }
                return Unit
            }

            else -> {
                // Variant 8 optionally keeps a duration-scale holder in step with the system
                // animation scale, then runs the Recomposer. The collector job is cancelled and
                // the lifecycle observer removed on both normal and failing exit.
                val observer = fifth as RecomposeObserver
                val owner = fourth as LifecycleHost
                var scaleJob: CoroutineJob? = null
                if (label == 0) {
                    ResultFunctions.throwOnFailure(result)
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scaleJob = first as CoroutineJob?
                }
                try {
                    if (label == 0) {
                        val scope = first as CoroutineScope
                        val holder = (second as ValueRef).element as DurationScaleHolder?
                        if (holder != null) {
                            // The current scale is written into the holder before the collector
                            // starts, so the holder already has a value before any later change
                            // arrives.
                            val scaleFlow = AnimationScales.observe((sixth as View).context.applicationContext)
                            val scale = (scaleFlow.value as Number).toFloat()
                            holder.scaleState.floatValue = scale
                            // scaleJob is saved in first so that the cleanup after a resume can
                            // cancel it.
                            scaleJob = CoroutineBuilders.launch(scope, null, null, ScaleCollectBlock(scaleFlow, holder, null, 10), 3)
                        }
                        val recomposer = third as Recomposer
                        first = scaleJob
                        label = 1
                        // runRecomposeAndApplyChanges suspends for as long as the recomposer runs;
                        // the cleanup below runs only once it returns or throws.
                        if (recomposer.runRecomposeAndApplyChanges(this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultFunctions.throwOnFailure(result)
                    }
                } catch (failure: Throwable) {
                    scaleJob?.cancel(null)
                    owner.lifecycle.removeObserver(observer)
                    throw failure
                }
                scaleJob?.cancel(null)
                owner.lifecycle.removeObserver(observer)
                return Unit
            }
        }
    }
}
