package app.support

import android.content.Context
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * WorkManager's ConstraintTracker with the member names the decompiled trackers override:
 * [c] reads the system state, [e] starts and [f] stops tracking; [b] is the application context.
 */
abstract class j50<T>(context: Context, executor: fp3) : ConstraintTracker<T>(context, executor) {
    val b: Any = context.applicationContext

    abstract fun c(): T

    abstract fun e()

    abstract fun f()

    override fun readSystemState(): T = c()

    override fun startTracking() = e()

    override fun stopTracking() = f()
}
