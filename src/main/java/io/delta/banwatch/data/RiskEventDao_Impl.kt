/*
 * Persists risk events in the risk_event SQLite table through a Room database and exposes them to
 * callers. The two writes, insert and acknowledge, are suspending calls that run inside a write
 * transaction. Each observe method returns a Flow that re-runs its query whenever risk_event
 * changes, including after those writes. One insert adapter, built once in init, binds all
 * fourteen columns, and the three list queries share one row-to-RiskEvent mapping that reads
 * columns by name and turns SQL NULLs into Kotlin nulls. Acknowledging an event moves it out of
 * observeUnacknowledged into observeAcknowledged, and for CRITICAL or HIGH events it also lowers
 * pendingAckCount.
 */
package io.delta.banwatch.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "LocalVariableName")
class RiskEventDao_Impl(
  __db: RoomDatabase,
) : RiskEventDao {
  /**
   * Database handle used by every method: the write methods run their SQL through it, and the
   * Flows use it to learn when risk_event changes.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused for every insert; it holds the INSERT statement text and the
   * field-by-field binding.
   */
  private val __insertAdapterOfRiskEvent: EntityInsertAdapter<RiskEvent>
  init {
    this.__db = __db
    this.__insertAdapterOfRiskEvent = object : EntityInsertAdapter<RiskEvent>() {
      // OR REPLACE makes an insert with an existing id overwrite that row instead of failing.
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key: inserting an event
      // with id 0 creates a new row, while id 7 replaces row 7 if it exists.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `risk_event` (`id`,`type`,`chain`,`blacklistTxId`,`watchedAddress`,`counterpartyAddress`,`severity`,`stage`,`exposureAmount`,`firstDetectedMs`,`acknowledged`,`acknowledgedAtMs`,`acknowledgmentNote`,`acknowledgmentReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list above, from 1 for id through 14 for
      // acknowledgmentReason; reordering one side without the other writes values into the wrong
      // columns. Each nullable field is checked and bound as SQL NULL when absent, while non-null
      // fields are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: RiskEvent) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.chain)
        statement.bindLong(4, entity.blacklistTxId)
        val _tmpWatchedAddress: String? = entity.watchedAddress
        if (_tmpWatchedAddress == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWatchedAddress)
        }
        val _tmpCounterpartyAddress: String? = entity.counterpartyAddress
        if (_tmpCounterpartyAddress == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCounterpartyAddress)
        }
        statement.bindText(7, entity.severity)
        statement.bindText(8, entity.stage)
        val _tmpExposureAmount: Double? = entity.exposureAmount
        if (_tmpExposureAmount == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpExposureAmount)
        }
        statement.bindLong(10, entity.firstDetectedMs)
        // The Boolean is stored as an integer, true as 1 and false as 0, which are the values the
        // acknowledged = 0 and acknowledged = 1 filters below test for.
        val _tmp: Int = if (entity.acknowledged) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmpAcknowledgedAtMs: Long? = entity.acknowledgedAtMs
        if (_tmpAcknowledgedAtMs == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpAcknowledgedAtMs)
        }
        val _tmpAcknowledgmentNote: String? = entity.acknowledgmentNote
        if (_tmpAcknowledgmentNote == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAcknowledgmentNote)
        }
        val _tmpAcknowledgmentReason: String? = entity.acknowledgmentReason
        if (_tmpAcknowledgmentReason == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAcknowledgmentReason)
        }
      }
    }
  }

  /**
   * Runs in a write transaction and returns the rowid of the written row, so an event passed with
   * id 0 comes back with the id the database chose. Passing an existing id replaces that row and
   * returns the same id.
   */
  public override suspend fun insert(event: RiskEvent): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfRiskEvent.insertAndReturnId(_connection, event)
    _result
  }

  /**
   * Marks one event acknowledged and records when, why and an optional note; a null note writes
   * NULL over any earlier note. An id that matches no row changes nothing and raises no error.
   * Calling it again on the same id overwrites the timestamp, note and reason.
   */
  public override suspend fun acknowledge(
    id: Long,
    ts: Long,
    reason: String,
    note: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE risk_event SET acknowledged = 1, acknowledgedAtMs = ?, acknowledgmentNote = ?, acknowledgmentReason = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Values are bound in the order the placeholders appear in the SQL (time, note, reason, id),
      // which differs from the parameter order, where reason comes before note.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, ts)
      _argIndex = 2
      if (note == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, note)
      }
      _argIndex = 3
      _stmt.bindText(_argIndex, reason)
      _argIndex = 4
      _stmt.bindLong(_argIndex, id)
      // A single step runs the UPDATE; it produces no result rows.
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even if binding or stepping throws.
      _stmt.close()
    }
  }

  /**
   * Lists unacknowledged events, newest detection first. It emits a fresh list each time
   * risk_event is written, including when acknowledge removes a row from this result. An empty
   * table gives an empty list.
   */
  public override fun observeUnacknowledged(): Flow<List<RiskEvent>> {
    val _sql: String = "SELECT * FROM risk_event WHERE acknowledged = 0 ORDER BY firstDetectedMs DESC"
    // The table array names risk_event as the table whose changes trigger a new run of the block
    // below, and each run produces one emission.
    return createFlow(__db, false, arrayOf("risk_event")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per run, before the row loop, and a missing
        // column throws here rather than producing partial rows. Because the query is SELECT *,
        // the lookup keeps the mapping correct whatever the column order in the table.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfBlacklistTxId: Int = getColumnIndexOrThrow(_stmt, "blacklistTxId")
        val _columnIndexOfWatchedAddress: Int = getColumnIndexOrThrow(_stmt, "watchedAddress")
        val _columnIndexOfCounterpartyAddress: Int = getColumnIndexOrThrow(_stmt, "counterpartyAddress")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _columnIndexOfStage: Int = getColumnIndexOrThrow(_stmt, "stage")
        val _columnIndexOfExposureAmount: Int = getColumnIndexOrThrow(_stmt, "exposureAmount")
        val _columnIndexOfFirstDetectedMs: Int = getColumnIndexOrThrow(_stmt, "firstDetectedMs")
        val _columnIndexOfAcknowledged: Int = getColumnIndexOrThrow(_stmt, "acknowledged")
        val _columnIndexOfAcknowledgedAtMs: Int = getColumnIndexOrThrow(_stmt, "acknowledgedAtMs")
        val _columnIndexOfAcknowledgmentNote: Int = getColumnIndexOrThrow(_stmt, "acknowledgmentNote")
        val _columnIndexOfAcknowledgmentReason: Int = getColumnIndexOrThrow(_stmt, "acknowledgmentReason")
        val _result: MutableList<RiskEvent> = mutableListOf()
        // step() advances one row and returns false after the last one, which ends the loop and
        // returns the list built so far.
        while (_stmt.step()) {
          val _item: RiskEvent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpBlacklistTxId: Long
          _tmpBlacklistTxId = _stmt.getLong(_columnIndexOfBlacklistTxId)
          // Nullable columns are tested with isNull first, so a stored NULL maps to a Kotlin null
          // instead of a text or numeric default.
          val _tmpWatchedAddress: String?
          if (_stmt.isNull(_columnIndexOfWatchedAddress)) {
            _tmpWatchedAddress = null
          } else {
            _tmpWatchedAddress = _stmt.getText(_columnIndexOfWatchedAddress)
          }
          val _tmpCounterpartyAddress: String?
          if (_stmt.isNull(_columnIndexOfCounterpartyAddress)) {
            _tmpCounterpartyAddress = null
          } else {
            _tmpCounterpartyAddress = _stmt.getText(_columnIndexOfCounterpartyAddress)
          }
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          val _tmpStage: String
          _tmpStage = _stmt.getText(_columnIndexOfStage)
          val _tmpExposureAmount: Double?
          if (_stmt.isNull(_columnIndexOfExposureAmount)) {
            _tmpExposureAmount = null
          } else {
            _tmpExposureAmount = _stmt.getDouble(_columnIndexOfExposureAmount)
          }
          val _tmpFirstDetectedMs: Long
          _tmpFirstDetectedMs = _stmt.getLong(_columnIndexOfFirstDetectedMs)
          val _tmpAcknowledged: Boolean
          val _tmp: Int
          // Any non-zero stored value reads as true, so the 1 written by bind and acknowledge maps
          // to true.
          _tmp = _stmt.getLong(_columnIndexOfAcknowledged).toInt()
          _tmpAcknowledged = _tmp != 0
          val _tmpAcknowledgedAtMs: Long?
          if (_stmt.isNull(_columnIndexOfAcknowledgedAtMs)) {
            _tmpAcknowledgedAtMs = null
          } else {
            _tmpAcknowledgedAtMs = _stmt.getLong(_columnIndexOfAcknowledgedAtMs)
          }
          val _tmpAcknowledgmentNote: String?
          if (_stmt.isNull(_columnIndexOfAcknowledgmentNote)) {
            _tmpAcknowledgmentNote = null
          } else {
            _tmpAcknowledgmentNote = _stmt.getText(_columnIndexOfAcknowledgmentNote)
          }
          val _tmpAcknowledgmentReason: String?
          if (_stmt.isNull(_columnIndexOfAcknowledgmentReason)) {
            _tmpAcknowledgmentReason = null
          } else {
            _tmpAcknowledgmentReason = _stmt.getText(_columnIndexOfAcknowledgmentReason)
          }
          // Arguments are passed by position, so this order must follow the RiskEvent constructor.
          // Several neighbours share a type (type, chain, severity and stage are all String), so a
          // swap would still compile.
          _item = RiskEvent(_tmpId,_tmpType,_tmpChain,_tmpBlacklistTxId,_tmpWatchedAddress,_tmpCounterpartyAddress,_tmpSeverity,_tmpStage,_tmpExposureAmount,_tmpFirstDetectedMs,_tmpAcknowledged,_tmpAcknowledgedAtMs,_tmpAcknowledgmentNote,_tmpAcknowledgmentReason)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists acknowledged events, most recently acknowledged first, capped at limit rows, and emits
   * again whenever risk_event changes.
   */
  public override fun observeAcknowledged(limit: Int): Flow<List<RiskEvent>> {
    // SQLite sorts NULL below every value, so under DESC any acknowledged row with a NULL
    // acknowledgedAtMs comes last. In SQLite a negative LIMIT means no limit, and a LIMIT of 0
    // yields an empty list.
    val _sql: String = "SELECT * FROM risk_event WHERE acknowledged = 1 ORDER BY acknowledgedAtMs DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("risk_event")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The limit is the only parameter and is bound before the column lookups and the row loop.
        // The Int widens to Long without loss.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfBlacklistTxId: Int = getColumnIndexOrThrow(_stmt, "blacklistTxId")
        val _columnIndexOfWatchedAddress: Int = getColumnIndexOrThrow(_stmt, "watchedAddress")
        val _columnIndexOfCounterpartyAddress: Int = getColumnIndexOrThrow(_stmt, "counterpartyAddress")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _columnIndexOfStage: Int = getColumnIndexOrThrow(_stmt, "stage")
        val _columnIndexOfExposureAmount: Int = getColumnIndexOrThrow(_stmt, "exposureAmount")
        val _columnIndexOfFirstDetectedMs: Int = getColumnIndexOrThrow(_stmt, "firstDetectedMs")
        val _columnIndexOfAcknowledged: Int = getColumnIndexOrThrow(_stmt, "acknowledged")
        val _columnIndexOfAcknowledgedAtMs: Int = getColumnIndexOrThrow(_stmt, "acknowledgedAtMs")
        val _columnIndexOfAcknowledgmentNote: Int = getColumnIndexOrThrow(_stmt, "acknowledgmentNote")
        val _columnIndexOfAcknowledgmentReason: Int = getColumnIndexOrThrow(_stmt, "acknowledgmentReason")
        val _result: MutableList<RiskEvent> = mutableListOf()
        while (_stmt.step()) {
          val _item: RiskEvent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpBlacklistTxId: Long
          _tmpBlacklistTxId = _stmt.getLong(_columnIndexOfBlacklistTxId)
          val _tmpWatchedAddress: String?
          if (_stmt.isNull(_columnIndexOfWatchedAddress)) {
            _tmpWatchedAddress = null
          } else {
            _tmpWatchedAddress = _stmt.getText(_columnIndexOfWatchedAddress)
          }
          val _tmpCounterpartyAddress: String?
          if (_stmt.isNull(_columnIndexOfCounterpartyAddress)) {
            _tmpCounterpartyAddress = null
          } else {
            _tmpCounterpartyAddress = _stmt.getText(_columnIndexOfCounterpartyAddress)
          }
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          val _tmpStage: String
          _tmpStage = _stmt.getText(_columnIndexOfStage)
          val _tmpExposureAmount: Double?
          if (_stmt.isNull(_columnIndexOfExposureAmount)) {
            _tmpExposureAmount = null
          } else {
            _tmpExposureAmount = _stmt.getDouble(_columnIndexOfExposureAmount)
          }
          val _tmpFirstDetectedMs: Long
          _tmpFirstDetectedMs = _stmt.getLong(_columnIndexOfFirstDetectedMs)
          val _tmpAcknowledged: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAcknowledged).toInt()
          _tmpAcknowledged = _tmp != 0
          val _tmpAcknowledgedAtMs: Long?
          if (_stmt.isNull(_columnIndexOfAcknowledgedAtMs)) {
            _tmpAcknowledgedAtMs = null
          } else {
            _tmpAcknowledgedAtMs = _stmt.getLong(_columnIndexOfAcknowledgedAtMs)
          }
          val _tmpAcknowledgmentNote: String?
          if (_stmt.isNull(_columnIndexOfAcknowledgmentNote)) {
            _tmpAcknowledgmentNote = null
          } else {
            _tmpAcknowledgmentNote = _stmt.getText(_columnIndexOfAcknowledgmentNote)
          }
          val _tmpAcknowledgmentReason: String?
          if (_stmt.isNull(_columnIndexOfAcknowledgmentReason)) {
            _tmpAcknowledgmentReason = null
          } else {
            _tmpAcknowledgmentReason = _stmt.getText(_columnIndexOfAcknowledgmentReason)
          }
          _item = RiskEvent(_tmpId,_tmpType,_tmpChain,_tmpBlacklistTxId,_tmpWatchedAddress,_tmpCounterpartyAddress,_tmpSeverity,_tmpStage,_tmpExposureAmount,_tmpFirstDetectedMs,_tmpAcknowledged,_tmpAcknowledgedAtMs,_tmpAcknowledgmentNote,_tmpAcknowledgmentReason)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists all events whether acknowledged or not, newest detection first, capped at limit. For
   * example, limit 20 on a table of 50 rows emits the 20 rows with the largest firstDetectedMs.
   */
  public override fun observeRecent(limit: Int): Flow<List<RiskEvent>> {
    val _sql: String = "SELECT * FROM risk_event ORDER BY firstDetectedMs DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("risk_event")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfBlacklistTxId: Int = getColumnIndexOrThrow(_stmt, "blacklistTxId")
        val _columnIndexOfWatchedAddress: Int = getColumnIndexOrThrow(_stmt, "watchedAddress")
        val _columnIndexOfCounterpartyAddress: Int = getColumnIndexOrThrow(_stmt, "counterpartyAddress")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _columnIndexOfStage: Int = getColumnIndexOrThrow(_stmt, "stage")
        val _columnIndexOfExposureAmount: Int = getColumnIndexOrThrow(_stmt, "exposureAmount")
        val _columnIndexOfFirstDetectedMs: Int = getColumnIndexOrThrow(_stmt, "firstDetectedMs")
        val _columnIndexOfAcknowledged: Int = getColumnIndexOrThrow(_stmt, "acknowledged")
        val _columnIndexOfAcknowledgedAtMs: Int = getColumnIndexOrThrow(_stmt, "acknowledgedAtMs")
        val _columnIndexOfAcknowledgmentNote: Int = getColumnIndexOrThrow(_stmt, "acknowledgmentNote")
        val _columnIndexOfAcknowledgmentReason: Int = getColumnIndexOrThrow(_stmt, "acknowledgmentReason")
        val _result: MutableList<RiskEvent> = mutableListOf()
        while (_stmt.step()) {
          val _item: RiskEvent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpBlacklistTxId: Long
          _tmpBlacklistTxId = _stmt.getLong(_columnIndexOfBlacklistTxId)
          val _tmpWatchedAddress: String?
          if (_stmt.isNull(_columnIndexOfWatchedAddress)) {
            _tmpWatchedAddress = null
          } else {
            _tmpWatchedAddress = _stmt.getText(_columnIndexOfWatchedAddress)
          }
          val _tmpCounterpartyAddress: String?
          if (_stmt.isNull(_columnIndexOfCounterpartyAddress)) {
            _tmpCounterpartyAddress = null
          } else {
            _tmpCounterpartyAddress = _stmt.getText(_columnIndexOfCounterpartyAddress)
          }
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          val _tmpStage: String
          _tmpStage = _stmt.getText(_columnIndexOfStage)
          val _tmpExposureAmount: Double?
          if (_stmt.isNull(_columnIndexOfExposureAmount)) {
            _tmpExposureAmount = null
          } else {
            _tmpExposureAmount = _stmt.getDouble(_columnIndexOfExposureAmount)
          }
          val _tmpFirstDetectedMs: Long
          _tmpFirstDetectedMs = _stmt.getLong(_columnIndexOfFirstDetectedMs)
          val _tmpAcknowledged: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAcknowledged).toInt()
          _tmpAcknowledged = _tmp != 0
          val _tmpAcknowledgedAtMs: Long?
          if (_stmt.isNull(_columnIndexOfAcknowledgedAtMs)) {
            _tmpAcknowledgedAtMs = null
          } else {
            _tmpAcknowledgedAtMs = _stmt.getLong(_columnIndexOfAcknowledgedAtMs)
          }
          val _tmpAcknowledgmentNote: String?
          if (_stmt.isNull(_columnIndexOfAcknowledgmentNote)) {
            _tmpAcknowledgmentNote = null
          } else {
            _tmpAcknowledgmentNote = _stmt.getText(_columnIndexOfAcknowledgmentNote)
          }
          val _tmpAcknowledgmentReason: String?
          if (_stmt.isNull(_columnIndexOfAcknowledgmentReason)) {
            _tmpAcknowledgmentReason = null
          } else {
            _tmpAcknowledgmentReason = _stmt.getText(_columnIndexOfAcknowledgmentReason)
          }
          _item = RiskEvent(_tmpId,_tmpType,_tmpChain,_tmpBlacklistTxId,_tmpWatchedAddress,_tmpCounterpartyAddress,_tmpSeverity,_tmpStage,_tmpExposureAmount,_tmpFirstDetectedMs,_tmpAcknowledged,_tmpAcknowledgedAtMs,_tmpAcknowledgmentNote,_tmpAcknowledgmentReason)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts only unacknowledged rows whose severity is 'CRITICAL' or 'HIGH'; rows with any other
   * severity text are not counted. The count is emitted again on every risk_event change, so
   * acknowledging one HIGH event lowers it by one.
   */
  public override fun pendingAckCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM risk_event WHERE acknowledged = 0 AND severity IN ('CRITICAL','HIGH')"
    return createFlow(__db, false, arrayOf("risk_event")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) returns one row even on an empty table, and that row holds 0; the else branch
        // covers only the case of no row at all.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only column, and the Long count is narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every RiskEvent field is stored as a plain integer,
     * real or text column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
