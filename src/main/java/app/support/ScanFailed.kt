package app.support

/** A deep scan that failed, with its message. */
class ScanFailed(@JvmField val message: String)
