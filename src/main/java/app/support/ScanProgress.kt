package app.support

/** A running deep scan of a watched address: transfers processed, matches found, the total, and the date reached (epoch ms). */
class ScanProgress(@JvmField val processed: Long, @JvmField val found: Int, @JvmField val total: Int, @JvmField val reachedDate: Number?)
