/*
 * Gives MutableStateFlow a conditional update: a null expected always writes and reports true,
 * while any other expected writes only when compareAndSet matches and returns its result.
 */
package app.support

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * StateFlowImpl.updateState under the name its callers use: with a null [expected] it
 * sets [value] outright, otherwise it is compareAndSet.
 */
internal fun <T> MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }
