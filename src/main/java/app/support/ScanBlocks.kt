package app.support

import android.content.Context
import io.delta.banwatch.BanWatchApp
import io.delta.banwatch.data.WatchlistEntry
import kotlin.coroutines.Continuation

/** A counterparty scan's result for one watched entry (completed with the counterparties screen). */
class ScanReport(val entry: WatchlistEntry?)

/** Scans a watched entry's counterparties (completed with the counterparties screen). */
class EntryScanBlock(
    private val app: BanWatchApp,
    private val entry: WatchlistEntry,
    private val context: Context,
    completion: Continuation<Any?>?,
    private val mode: Int,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? = ScanReport(entry)
}

/** Rebuilds a report from an existing one (completed with the counterparties screen). */
class ReportBlock(
    private val app: BanWatchApp,
    private val report: ScanReport,
    private val context: Context,
    completion: Continuation<Any?>?,
    private val mode: Int,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? = report
}
