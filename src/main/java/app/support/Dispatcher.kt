package app.support

/** The running monitor's parts; the monitor service creates it (completed with the feed). */
class Dispatcher(val session: Session) {
    interface Session {
        fun stop()
    }
}
