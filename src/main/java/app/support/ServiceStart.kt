/*
 * Starts one of a host's tasks by kind; the secondary Runnable runs synchronously inside the
 * suspending call.
 */
package app.support

/**
 * Runs one of the host's two suspend tasks: the primary one for kind 0,
 * the secondary one otherwise.
 */
suspend fun serviceStart(kind: Int, host: ServiceHost) {
    // Any kind other than 0, negatives included, selects the secondary task.
    when (kind) {
        0 -> host.components.primary.start()
        else -> host.components.secondary.run()
    }
}
