package app.support

/** A finished deep scan: transfers scanned, matches, and how long it took. */
class ScanCompleted(@JvmField val scannedCount: Long, @JvmField val matchCount: Int, @JvmField val durationMillis: Long)
