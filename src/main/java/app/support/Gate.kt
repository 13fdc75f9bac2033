/*
 * A suspending wait: await returns once the gate opens.
 */
package app.support

/** Something a caller can wait on until it opens. */
interface Gate {
    suspend fun await()
}
