@file:Suppress("ClassName")

package app.support

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// kotlin and Compose foundation gesture names under the names SuspendAction uses.

/** kotlin's Function3. */
interface o01 : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/** A continuation of a suspend lambda. */
interface o70 : Continuation<Any?>

/** A coroutine scope. */
interface a90 : CoroutineScope

/** An offset packed into [a] (Offset). */
class g72(@JvmField val a: Long)

/** The scope a press gesture callback runs in (PressGestureScope). */
interface SettledDensity
