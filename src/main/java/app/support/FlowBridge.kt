/*
 * Adapts several unrelated collectors behind one FlowCollector: the untyped constructor slots are
 * cast to different types depending on `kind`, and `emit` dispatches on that number. Kind 0
 * restarts a transform on each value and cancels the previous run; kind 1 stops or starts
 * screen-state work. Kind 2 builds a month start date and passes its resolved millis to a mapper;
 * kind 3 turns event counts into flags. Any other kind, including the 4 set by the secondary
 * constructor, diffs integer snapshots through `emitChanged`.
 */
package app.support

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The meaning of each of the four Any? slots depends on `kind`, so a wrong pairing only shows up
 * as a ClassCastException inside `emit`.
 */
class FlowBridge(
    val holder: Any?,
    val names: Any?,
    val indices: Any?,
    val downstream: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The secondary constructor passes its arguments to the primary in a different order (names
     * before indices) and fixes `kind` at 4, which reaches the `else` branch of `emit`.
     */
    constructor(
        holder: ValueBox<IntArray?>,
        downstream: FlowCollector<Set<String>>,
        names: Array<String>,
        indices: IntArray,
    ) : this(holder, names, indices, downstream, 4)

    /**
     * Emits the names whose tracked slot changed since the last snapshot, or all
     * names on the first snapshot, then remembers [current] as the last snapshot.
     */
    suspend fun emitChanged(current: IntArray) {
        val tables = names as Array<String>
        val selectedIndices = indices as IntArray
        val signal = downstream as FlowCollector<Set<String>>
        val previous = holder as ValueBox<IntArray?>
        val last = previous.value
        // A null snapshot means nothing has been seen yet, so every name is reported at once.
        if (last == null) {
            signal.emit(tables.toSet())
        } else {
            val dirty =
                ArrayList<String>()
            // Names and `selectedIndices` are paired by position. With names [a, b], indices [0,
            // 3], last[3]=1 and current[3]=2, only "b" is collected.
            tables.forEachIndexed { index, name ->
                val idx = selectedIndices[index]
                if (last[idx] != current[idx]) dirty.add(name)
            }
            // When no tracked slot differs, nothing is emitted, but the snapshot below is still
            // replaced.
            if (dirty.isNotEmpty()) {
                signal.emit(dirty.toSet())
            }
        }
        // The array passed in is stored as the next baseline.
        previous.value = current
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = holder as ValueBox<Job?>
                val scope = names as CoroutineScope
                // The previous job is cancelled and joined before the new one is launched, so two
                // transforms never run at once for this bridge.
                val previous = holder.value
                previous?.let {
                    it.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    it.join()
                }
                // UNDISPATCHED runs the new coroutine in the caller's thread until its first
                // suspension, so the transform begins before `emit` returns.
                holder.value =
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        (indices as LatestTransform).transform(downstream as FlowCollector<Any?>, value)
                    }
            }

            1 -> {
                val ready = value as Boolean
                val state = holder as ScreenStateHolder
                val options = indices as ScreenStateOptions
                // Work stops when `ready` is false or the holder has lost focus, and starts only
                // when both are true.
                if (!ready || !state.hasFocus.value) {
                    ScreenStateActions.stop(state)
                } else {
                    ScreenStateActions.start(
                        names as ScreenStateSource,
                        state,
                        options.snapshot(),
                        downstream as ScreenStateTarget,
                        options.config,
                    )
                }
            }

            2 -> {
                val yearMonth = holder as YearMonthHolder
                // The index packs year and month as year*12 + month0. For example, 25 gives y=2
                // and m=2, which is the first of February two years after `offset.startYear`.
                val y = yearMonth.firstIndex() / 12
                val m = yearMonth.firstIndex() % 12 + 1
                val mapper = names as OneArgFunction
                val resolver = indices as DateResolver
                val offset = downstream as YearOffset
                val target = LocalDate.of(y + offset.startYear, m, 1)
                // The emitted `value` is not read in this branch; only the holder's current index
                // drives the result.
                mapper.invoke((resolver as LocalDateResolver).resolve(target).millis)
            }

            3 -> {
                val event = value as EntryEvent
                val fail = indices as CounterBox
                val retry = names as CounterBox
                val pending = holder as CounterBox
                // FalseEvent and OtherFalseEvent both decrement the pending count, so balanced
                // open and close events return it to zero.
                when (event) {
                    is TrueEvent -> pending.count++
                    is FalseEvent -> pending.count--
                    is OtherFalseEvent -> pending.count--
                    is LeftEvent -> retry.count++
                    is RightEvent -> retry.count--
                    is EmptyMarker -> fail.count++
                    is EmptyMarkerEnd -> fail.count--
                }
                // A flag is on while its count is positive. A count pushed below zero also reads
                // as off.
                val nextPending = pending.count > 0
                val nextRetry = retry.count > 0
                val nextFail = fail.count > 0
                val target = downstream as InteractionFlags
                var changed = false
                if (target.pendingActive != nextPending) {
                    target.pendingActive = nextPending
                    changed = true
                }
                if (target.retryActive != nextRetry) {
                    target.retryActive = nextRetry
                    changed = true
                }
                if (target.failActive != nextFail) {
                    target.failActive = nextFail
                    changed = true
                }
                // Invalidation happens only when a flag flips. For example, two TrueEvents
                // followed by one FalseEvent leave pending at 1, so the third event does not
                // invalidate.
                if (changed) {
                    NodeSupport.invalidate(target)
                }
            }

            else -> emitChanged(value as IntArray)
        }
    }
}
