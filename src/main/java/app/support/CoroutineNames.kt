/*
 * Wraps a scope, the undispatched start mode, the IO dispatcher and a ViewModel's scope, so that
 * Java-side suspend code can reach them.
 */
package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

// kotlinx.coroutines and lifecycle names under the names PendingPaymentCoroutine and FlowState use.

/** The scope a suspend block was launched in. */
class LaunchScope(scope: CoroutineScope) : CoroutineScope by scope

/**
 * UNDISPATCHED runs a new coroutine on the caller's thread until its first suspension.
 */
enum class StartMode(@JvmField val start: CoroutineStart) {
    UNDISPATCHED(CoroutineStart.UNDISPATCHED),
}

object DefaultDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}

object ScopeUtil {
    @JvmStatic
    fun scopeOf(model: ViewModel): CoroutineScope = model.viewModelScope

    /**
     * coroutineScope returns only after every child has finished, and a failing child cancels the
     * others.
     */
    suspend fun runInScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
