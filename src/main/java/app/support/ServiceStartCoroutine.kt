package app.support

import app.support.ServiceHost

/**
 * Runs one of the host's two suspend tasks: the primary one for kind 0,
 * the secondary one otherwise.
 */
suspend fun serviceStart(kind: Int, receiver: ServiceHost) {
    // Any kind other than 0, negatives included, selects the secondary task.
    when (kind) {
        0 -> receiver.components.primary.start()
        else -> receiver.components.secondary.run()
    }
}
