/*
 * Lets a host expose one suspending and one blocking start task, and serviceStart chooses between
 * them.
 */
package app.support

/** A host of two start tasks: the primary is suspending, the secondary a plain runnable. */
interface ServiceHost {
    val components: Components

    class Components(val primary: StartTask, val secondary: Runnable)

    fun interface StartTask {
        suspend fun start()
    }
}
