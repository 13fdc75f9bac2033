/*
 * Runs the SQL behind CounterpartyDao against a RoomDatabase, binding arguments by position and
 * mapping result rows back to CounterpartyExposure by column name. Writes go through one insert
 * adapter built in init, whose prepared INSERT OR IGNORE is filled by bind. Reads and the delete
 * each prepare a statement inside performSuspending, step through it and close it in finally.
 * Queries pass read-only true with no transaction, while insert and delete pass false and run in a
 * transaction. observeForWatched instead registers with createFlow, so its list is recomputed
 * whenever counterparty_exposure changes.
 */
package io.delta.banwatch.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ObjectLiteralToLambda", "UNCHECKED_CAST")
public class CounterpartyDao_Impl(
  __db: RoomDatabase,
) : CounterpartyDao {
  /**
   * Database whose connections every method borrows, held for the life of this object.
   */
  private val __db: RoomDatabase

  /**
   * Single adapter shared by insert and insertAll, so both use the same column order and conflict
   * handling.
   */
  private val __insertAdapterOfCounterpartyExposure: EntityInsertAdapter<CounterpartyExposure>
  init {
    this.__db = __db
    this.__insertAdapterOfCounterpartyExposure = object : EntityInsertAdapter<CounterpartyExposure>() {
      // nullif(?, 0) turns the default id of 0 into NULL, which makes SQLite assign the next
      // rowid. A nonzero id that already exists is a conflict, and OR IGNORE drops that row
      // instead of failing. Example: id 0 always inserts a new row, while inserting id 7 when row
      // 7 exists changes nothing.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `counterparty_exposure` (`id`,`watchedAddress`,`counterpartyAddress`,`direction`,`chain`,`tokenContract`,`assetSymbol`,`amount`,`txHash`,`blockHeight`,`observedAtMs`,`groupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers 1 to 12 must follow the column list in createQuery. Nullable fields
      // are checked first and sent through bindNull, because the typed bind calls take non-null
      // values.
      protected override fun bind(statement: SQLiteStatement, entity: CounterpartyExposure) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.watchedAddress)
        statement.bindText(3, entity.counterpartyAddress)
        statement.bindText(4, entity.direction)
        statement.bindText(5, entity.chain)
        val _tmpTokenContract: String? = entity.tokenContract
        if (_tmpTokenContract == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTokenContract)
        }
        val _tmpAssetSymbol: String? = entity.assetSymbol
        if (_tmpAssetSymbol == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAssetSymbol)
        }
        val _tmpAmount: Double? = entity.amount
        if (_tmpAmount == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpAmount)
        }
        statement.bindText(9, entity.txHash)
        val _tmpBlockHeight: Long? = entity.blockHeight
        if (_tmpBlockHeight == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpBlockHeight)
        }
        statement.bindLong(11, entity.observedAtMs)
        val _tmpGroupId: Long? = entity.groupId
        if (_tmpGroupId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpGroupId)
        }
      }
    }
  }

  /**
   * insertAndReturnId yields the new rowid, or -1 when OR IGNORE skipped the row, so callers can
   * tell a dropped duplicate id from a saved one.
   */
  public override suspend fun insert(exposure: CounterpartyExposure): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCounterpartyExposure.insertAndReturnId(_connection, exposure)
    _result
  }

  /**
   * Ids come back one per element in the order of exposures, with -1 for each ignored element. All
   * rows share one transaction because inTransaction is true.
   */
  public override suspend fun insertAll(exposures: List<CounterpartyExposure>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfCounterpartyExposure.insertAndReturnIdsList(_connection, exposures)
    _result
  }

  public override fun observeForWatched(watched: String): Flow<List<CounterpartyExposure>> {
    val _sql: String = "SELECT * FROM counterparty_exposure WHERE watchedAddress = ? ORDER BY observedAtMs DESC"
    // The table name given to createFlow is what Room watches. Any write to counterparty_exposure,
    // even for another watched address, re-runs this query and emits a fresh list.
    return createFlow(__db, false, arrayOf("counterparty_exposure")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, watched)
        // Indexes are looked up by name because SELECT * fixes no column order. A missing column
        // throws rather than letting another column be misread.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWatchedAddress: Int = getColumnIndexOrThrow(_stmt, "watchedAddress")
        val _columnIndexOfCounterpartyAddress: Int = getColumnIndexOrThrow(_stmt, "counterpartyAddress")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfTokenContract: Int = getColumnIndexOrThrow(_stmt, "tokenContract")
        val _columnIndexOfAssetSymbol: Int = getColumnIndexOrThrow(_stmt, "assetSymbol")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfTxHash: Int = getColumnIndexOrThrow(_stmt, "txHash")
        val _columnIndexOfBlockHeight: Int = getColumnIndexOrThrow(_stmt, "blockHeight")
        val _columnIndexOfObservedAtMs: Int = getColumnIndexOrThrow(_stmt, "observedAtMs")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _result: MutableList<CounterpartyExposure> = mutableListOf()
        // Each step() that returns true moves to the next row; false ends the loop, leaving an
        // empty list when nothing matches.
        while (_stmt.step()) {
          val _item: CounterpartyExposure
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWatchedAddress: String
          _tmpWatchedAddress = _stmt.getText(_columnIndexOfWatchedAddress)
          val _tmpCounterpartyAddress: String
          _tmpCounterpartyAddress = _stmt.getText(_columnIndexOfCounterpartyAddress)
          val _tmpDirection: String
          _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          // Each nullable column is tested with isNull, so a SQL NULL becomes Kotlin null instead
          // of the getter's default value.
          val _tmpTokenContract: String?
          if (_stmt.isNull(_columnIndexOfTokenContract)) {
            _tmpTokenContract = null
          } else {
            _tmpTokenContract = _stmt.getText(_columnIndexOfTokenContract)
          }
          val _tmpAssetSymbol: String?
          if (_stmt.isNull(_columnIndexOfAssetSymbol)) {
            _tmpAssetSymbol = null
          } else {
            _tmpAssetSymbol = _stmt.getText(_columnIndexOfAssetSymbol)
          }
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpTxHash: String
          _tmpTxHash = _stmt.getText(_columnIndexOfTxHash)
          val _tmpBlockHeight: Long?
          if (_stmt.isNull(_columnIndexOfBlockHeight)) {
            _tmpBlockHeight = null
          } else {
            _tmpBlockHeight = _stmt.getLong(_columnIndexOfBlockHeight)
          }
          val _tmpObservedAtMs: Long
          _tmpObservedAtMs = _stmt.getLong(_columnIndexOfObservedAtMs)
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          _item = CounterpartyExposure(_tmpId,_tmpWatchedAddress,_tmpCounterpartyAddress,_tmpDirection,_tmpChain,_tmpTokenContract,_tmpAssetSymbol,_tmpAmount,_tmpTxHash,_tmpBlockHeight,_tmpObservedAtMs,_tmpGroupId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) returns one row even when nothing matches, so the else branch gives 0 only if no row
   * comes back at all. The Long count is narrowed with toInt.
   */
  public override suspend fun countForWatched(watched: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM counterparty_exposure WHERE watchedAddress = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, watched)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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

  /**
   * limit is bound as a Long after addr, matching the two placeholders in order. In SQLite a
   * negative LIMIT means no upper bound, so -1 returns every match.
   */
  public override suspend fun findByCounterparty(addr: String, limit: Int): List<CounterpartyExposure> {
    val _sql: String = "SELECT * FROM counterparty_exposure WHERE counterpartyAddress = ? LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, addr)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWatchedAddress: Int = getColumnIndexOrThrow(_stmt, "watchedAddress")
        val _columnIndexOfCounterpartyAddress: Int = getColumnIndexOrThrow(_stmt, "counterpartyAddress")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfTokenContract: Int = getColumnIndexOrThrow(_stmt, "tokenContract")
        val _columnIndexOfAssetSymbol: Int = getColumnIndexOrThrow(_stmt, "assetSymbol")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfTxHash: Int = getColumnIndexOrThrow(_stmt, "txHash")
        val _columnIndexOfBlockHeight: Int = getColumnIndexOrThrow(_stmt, "blockHeight")
        val _columnIndexOfObservedAtMs: Int = getColumnIndexOrThrow(_stmt, "observedAtMs")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _result: MutableList<CounterpartyExposure> = mutableListOf()
        while (_stmt.step()) {
          val _item: CounterpartyExposure
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWatchedAddress: String
          _tmpWatchedAddress = _stmt.getText(_columnIndexOfWatchedAddress)
          val _tmpCounterpartyAddress: String
          _tmpCounterpartyAddress = _stmt.getText(_columnIndexOfCounterpartyAddress)
          val _tmpDirection: String
          _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpTokenContract: String?
          if (_stmt.isNull(_columnIndexOfTokenContract)) {
            _tmpTokenContract = null
          } else {
            _tmpTokenContract = _stmt.getText(_columnIndexOfTokenContract)
          }
          val _tmpAssetSymbol: String?
          if (_stmt.isNull(_columnIndexOfAssetSymbol)) {
            _tmpAssetSymbol = null
          } else {
            _tmpAssetSymbol = _stmt.getText(_columnIndexOfAssetSymbol)
          }
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpTxHash: String
          _tmpTxHash = _stmt.getText(_columnIndexOfTxHash)
          val _tmpBlockHeight: Long?
          if (_stmt.isNull(_columnIndexOfBlockHeight)) {
            _tmpBlockHeight = null
          } else {
            _tmpBlockHeight = _stmt.getLong(_columnIndexOfBlockHeight)
          }
          val _tmpObservedAtMs: Long
          _tmpObservedAtMs = _stmt.getLong(_columnIndexOfObservedAtMs)
          val _tmpGroupId: Long?
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null
          } else {
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          }
          _item = CounterpartyExposure(_tmpId,_tmpWatchedAddress,_tmpCounterpartyAddress,_tmpDirection,_tmpChain,_tmpTokenContract,_tmpAssetSymbol,_tmpAmount,_tmpTxHash,_tmpBlockHeight,_tmpObservedAtMs,_tmpGroupId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single step runs the DELETE inside a transaction. A watched address with no rows simply
   * changes nothing.
   */
  public override suspend fun deleteByWatched(watched: String) {
    val _sql: String = "DELETE FROM counterparty_exposure WHERE watchedAddress = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, watched)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one entry per exposure row, not per distinct address. Example: two exposures of the
   * watched address to the same flagged counterparty yield that address twice. Repeated
   * targetAddress rows in preban_log add no extra copies, because IN only tests membership. Any
   * preban_log row counts, whatever its executed value.
   */
  public override suspend fun flaggedCounterpartiesFor(watched: String): List<String> {
    val _sql: String = "SELECT counterpartyAddress FROM counterparty_exposure WHERE watchedAddress = ? AND counterpartyAddress IN (SELECT targetAddress FROM preban_log)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, watched)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is the only selected column, so no name lookup is needed.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as flaggedCounterpartiesFor, but only preban_log rows with executed = 0 match. An
   * address with rows of both executed values appears here and also in bannedCounterpartiesFor.
   */
  public override suspend fun pendingCounterpartiesFor(watched: String): List<String> {
    val _sql: String = "SELECT counterpartyAddress FROM counterparty_exposure WHERE watchedAddress = ? AND counterpartyAddress IN (SELECT targetAddress FROM preban_log WHERE executed = 0)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, watched)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only rows with executed = 1 match, and duplicates follow the same per-exposure rule. An empty
   * list means no exposure of the watched address reaches such a target.
   */
  public override suspend fun bannedCounterpartiesFor(watched: String): List<String> {
    val _sql: String = "SELECT counterpartyAddress FROM counterparty_exposure WHERE watchedAddress = ? AND counterpartyAddress IN (SELECT targetAddress FROM preban_log WHERE executed = 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, watched)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a String, Long or Double that the statement binds and
     * reads directly, so no TypeConverter class has to be supplied.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
