/*
 * Stores and reads rows of the `watchlist` SQLite table through a RoomDatabase, implementing
 * WatchlistDao. Three adapters, built once in init, turn a whole WatchlistEntry into bound
 * parameters for insert, delete-by-id and full-row update. The other methods prepare their own SQL
 * on each call. Every suspend method gets a connection from performSuspending: writes run inside a
 * transaction, and reads run read-only without one. Each prepared statement is closed in a finally
 * block. The two observe methods return Flows that rerun their query whenever `watchlist` changes
 * and map rows through readEntries, while findByAddress decodes one row with the same column
 * mapping.
 */
package io.delta.banwatch.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class WatchlistDao_Impl(
  __db: RoomDatabase,
) : WatchlistDao {
  /**
   * The database every query and adapter in this class runs against; performSuspending and
   * createFlow both take it to obtain connections.
   */
  private val __db: RoomDatabase

  /**
   * These three adapters hold fixed SQL and binding logic, so the entity-level insert, delete and
   * update only pass a connection and an entry.
   */
  private val __insertAdapterOfWatchlistEntry: EntityInsertAdapter<WatchlistEntry>

  private val __deleteAdapterOfWatchlistEntry: EntityDeleteOrUpdateAdapter<WatchlistEntry>

  private val __updateAdapterOfWatchlistEntry: EntityDeleteOrUpdateAdapter<WatchlistEntry>
  init {
    this.__db = __db
    // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a new rowid: an entry with id 0
    // gets a fresh id, while id 7 is stored as 7. INSERT OR IGNORE skips a row that breaks a key
    // or unique constraint instead of throwing. The column list order must match bind indices 1 to
    // 14 below.
    this.__insertAdapterOfWatchlistEntry = object : EntityInsertAdapter<WatchlistEntry>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `watchlist` (`id`,`address`,`chain`,`label`,`groupId`,`notifyPreBan`,`notifyCounterpartyRisk`,`notifyIncoming`,`addedAt`,`lastBalanceUsdt`,`lastChecked`,`lastKnownBlacklisted`,`lastPreScanAt`,`preScanCounterpartyCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields are bound as SQL NULL when absent, booleans are stored as 1 or 0, and the
      // Int counterparty count is widened to Long.
      protected override fun bind(statement: SQLiteStatement, entity: WatchlistEntry) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.address)
        statement.bindText(3, entity.chain)
        val label: String? = entity.label
        if (label == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, label)
        }
        val groupId: Long? = entity.groupId
        if (groupId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, groupId)
        }
        statement.bindLong(6, if (entity.notifyPreBan) 1L else 0L)
        statement.bindLong(7, if (entity.notifyCounterpartyRisk) 1L else 0L)
        statement.bindLong(8, if (entity.notifyIncoming) 1L else 0L)
        statement.bindLong(9, entity.addedAt)
        val lastBalanceUsdt: Double? = entity.lastBalanceUsdt
        if (lastBalanceUsdt == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, lastBalanceUsdt)
        }
        val lastChecked: Long? = entity.lastChecked
        if (lastChecked == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, lastChecked)
        }
        statement.bindLong(12, if (entity.lastKnownBlacklisted) 1L else 0L)
        val lastPreScanAt: Long? = entity.lastPreScanAt
        if (lastPreScanAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, lastPreScanAt)
        }
        statement.bindLong(14, entity.preScanCounterpartyCount.toLong())
      }
    }
    // Matches on id alone, so every other field of the passed entry is ignored; an id with no row
    // deletes nothing and raises no error.
    this.__deleteAdapterOfWatchlistEntry = object : EntityDeleteOrUpdateAdapter<WatchlistEntry>() {
      protected override fun createQuery(): String = "DELETE FROM `watchlist` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WatchlistEntry) {
        statement.bindLong(1, entity.id)
      }
    }
    // UPDATE OR ABORT makes a constraint conflict abort the statement and throw. The id column is
    // set to its own value, and index 15 repeats the id for the WHERE clause, so an entry whose id
    // matches no row changes nothing.
    this.__updateAdapterOfWatchlistEntry = object : EntityDeleteOrUpdateAdapter<WatchlistEntry>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `watchlist` SET `id` = ?,`address` = ?,`chain` = ?,`label` = ?,`groupId` = ?,`notifyPreBan` = ?,`notifyCounterpartyRisk` = ?,`notifyIncoming` = ?,`addedAt` = ?,`lastBalanceUsdt` = ?,`lastChecked` = ?,`lastKnownBlacklisted` = ?,`lastPreScanAt` = ?,`preScanCounterpartyCount` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WatchlistEntry) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.address)
        statement.bindText(3, entity.chain)
        val label: String? = entity.label
        if (label == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, label)
        }
        val groupId: Long? = entity.groupId
        if (groupId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, groupId)
        }
        statement.bindLong(6, if (entity.notifyPreBan) 1L else 0L)
        statement.bindLong(7, if (entity.notifyCounterpartyRisk) 1L else 0L)
        statement.bindLong(8, if (entity.notifyIncoming) 1L else 0L)
        statement.bindLong(9, entity.addedAt)
        val lastBalanceUsdt: Double? = entity.lastBalanceUsdt
        if (lastBalanceUsdt == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, lastBalanceUsdt)
        }
        val lastChecked: Long? = entity.lastChecked
        if (lastChecked == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, lastChecked)
        }
        statement.bindLong(12, if (entity.lastKnownBlacklisted) 1L else 0L)
        val lastPreScanAt: Long? = entity.lastPreScanAt
        if (lastPreScanAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, lastPreScanAt)
        }
        statement.bindLong(14, entity.preScanCounterpartyCount.toLong())
        // WHERE `id` = ?
        statement.bindLong(15, entity.id)
      }
    }
  }

  /**
   * insertAndReturnId yields the new rowid, or -1 when INSERT OR IGNORE skipped the row, so
   * callers can detect an entry that was already present.
   */
  public override suspend fun insert(entry: WatchlistEntry): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWatchlistEntry.insertAndReturnId(_connection, entry)
  }

  /**
   * The count of deleted rows from handle is dropped, so callers cannot tell whether any row
   * matched.
   */
  public override suspend fun delete(entry: WatchlistEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfWatchlistEntry.handle(_connection, entry)
  }

  /**
   * Writes all fourteen columns from the entry, so any field left stale in the passed object
   * overwrites the stored value.
   */
  public override suspend fun update(entry: WatchlistEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWatchlistEntry.handle(_connection, entry)
  }

  /**
   * Rows come newest first by addedAt. The Flow re-runs the query and emits a whole new list after
   * every change to `watchlist`, including changes to rows the caller may not care about.
   */
  public override fun observeAll(): Flow<List<WatchlistEntry>> {
    val _sql: String = "SELECT * FROM watchlist ORDER BY addedAt DESC"
    return createFlow(__db, false, arrayOf("watchlist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readEntries(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A NULL groupId never equals a bound number in SQL, so entries without a group appear in
   * observeAll but in no group's Flow.
   */
  public override fun observeByGroup(groupId: Long): Flow<List<WatchlistEntry>> {
    val _sql: String = "SELECT * FROM watchlist WHERE groupId = ? ORDER BY addedAt DESC"
    return createFlow(__db, false, arrayOf("watchlist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, groupId)
        readEntries(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LIMIT 1 with no ORDER BY means that if several rows share the same address and chain, which
   * one comes back is not fixed. With no match, the result is null.
   */
  public override suspend fun findByAddress(address: String, chain: String): WatchlistEntry? {
    val _sql: String = "SELECT * FROM watchlist WHERE address = ? AND chain = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, address)
        _stmt.bindText(2, chain)
        // Indices are resolved by name, so the column order of `SELECT *` does not matter;
        // getColumnIndexOrThrow throws if a column is missing from the table.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _cursorIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _cursorIndexOfNotifyPreBan: Int = getColumnIndexOrThrow(_stmt, "notifyPreBan")
        val _cursorIndexOfNotifyCounterpartyRisk: Int = getColumnIndexOrThrow(_stmt, "notifyCounterpartyRisk")
        val _cursorIndexOfNotifyIncoming: Int = getColumnIndexOrThrow(_stmt, "notifyIncoming")
        val _cursorIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _cursorIndexOfLastBalanceUsdt: Int = getColumnIndexOrThrow(_stmt, "lastBalanceUsdt")
        val _cursorIndexOfLastChecked: Int = getColumnIndexOrThrow(_stmt, "lastChecked")
        val _cursorIndexOfLastKnownBlacklisted: Int = getColumnIndexOrThrow(_stmt, "lastKnownBlacklisted")
        val _cursorIndexOfLastPreScanAt: Int = getColumnIndexOrThrow(_stmt, "lastPreScanAt")
        val _cursorIndexOfPreScanCounterpartyCount: Int = getColumnIndexOrThrow(_stmt, "preScanCounterpartyCount")
        val _result: WatchlistEntry?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_cursorIndexOfId)
          val _tmpAddress: String = _stmt.getText(_cursorIndexOfAddress)
          val _tmpChain: String = _stmt.getText(_cursorIndexOfChain)
          val _tmpLabel: String? = if (_stmt.isNull(_cursorIndexOfLabel)) null else _stmt.getText(_cursorIndexOfLabel)
          val _tmpGroupId: Long? = if (_stmt.isNull(_cursorIndexOfGroupId)) null else _stmt.getLong(_cursorIndexOfGroupId)
          // Booleans decode as "non-zero is true": stored 1 gives true, 0 gives false, and any
          // other non-zero value also reads as true.
          val _tmpNotifyPreBan: Boolean = _stmt.getLong(_cursorIndexOfNotifyPreBan).toInt() != 0
          val _tmpNotifyCounterpartyRisk: Boolean = _stmt.getLong(_cursorIndexOfNotifyCounterpartyRisk).toInt() != 0
          val _tmpNotifyIncoming: Boolean = _stmt.getLong(_cursorIndexOfNotifyIncoming).toInt() != 0
          val _tmpAddedAt: Long = _stmt.getLong(_cursorIndexOfAddedAt)
          val _tmpLastBalanceUsdt: Double? = if (_stmt.isNull(_cursorIndexOfLastBalanceUsdt)) null else _stmt.getDouble(_cursorIndexOfLastBalanceUsdt)
          val _tmpLastChecked: Long? = if (_stmt.isNull(_cursorIndexOfLastChecked)) null else _stmt.getLong(_cursorIndexOfLastChecked)
          val _tmpLastKnownBlacklisted: Boolean = _stmt.getLong(_cursorIndexOfLastKnownBlacklisted).toInt() != 0
          val _tmpLastPreScanAt: Long? = if (_stmt.isNull(_cursorIndexOfLastPreScanAt)) null else _stmt.getLong(_cursorIndexOfLastPreScanAt)
          // Narrowed back to Int; values written by this class came from an Int, so they
          // round-trip unchanged.
          val _tmpPreScanCounterpartyCount: Int = _stmt.getLong(_cursorIndexOfPreScanCounterpartyCount).toInt()
          _result = WatchlistEntry(_tmpId, _tmpAddress, _tmpChain, _tmpLabel, _tmpGroupId, _tmpNotifyPreBan, _tmpNotifyCounterpartyRisk, _tmpNotifyIncoming, _tmpAddedAt, _tmpLastBalanceUsdt, _tmpLastChecked, _tmpLastKnownBlacklisted, _tmpLastPreScanAt, _tmpPreScanCounterpartyCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only `address` is selected, so it is always column 0. An unknown chain yields an empty list,
   * and the order of addresses is not specified.
   */
  public override suspend fun addressesForChain(chain: String): List<String> {
    val _sql: String = "SELECT address FROM watchlist WHERE chain = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chain)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One step() executes the DELETE; an id with no row leaves the table unchanged without an error.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM watchlist WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Refreshes only the three check-result columns and leaves labels, flags and pre-scan data as
   * they are. A null bal stores NULL, clearing any earlier balance rather than keeping it.
   */
  public override suspend fun updateLastChecked(
    id: Long,
    ts: Long,
    bal: Double?,
    blacklisted: Boolean,
  ) {
    val _sql: String = "UPDATE watchlist SET lastChecked = ?, lastBalanceUsdt = ?, lastKnownBlacklisted = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, ts)
        if (bal == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindDouble(2, bal)
        }
        _stmt.bindLong(3, if (blacklisted) 1L else 0L)
        _stmt.bindLong(4, id)
        // One step() runs the UPDATE; a missing id simply changes no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the notifyPreBan flag, stored as 1 or 0 like the adapters store it.
   */
  public override suspend fun updateNotifyPreBan(id: Long, notify: Boolean) {
    val _sql: String = "UPDATE watchlist SET notifyPreBan = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      val _tmpNotify: Long = if (notify) 1L else 0L
      try {
        _stmt.bindLong(1, _tmpNotify)
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records when a pre-scan ran and how many counterparties it found; count is widened to Long for
   * binding and read back with toInt.
   */
  public override suspend fun updatePreScan(
    id: Long,
    ts: Long,
    count: Int,
  ) {
    val _sql: String = "UPDATE watchlist SET lastPreScanAt = ?, preScanCounterpartyCount = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, ts)
        _stmt.bindLong(2, count.toLong())
        _stmt.bindLong(3, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Reads every remaining row of a `SELECT * FROM watchlist` statement.
  private fun readEntries(_stmt: SQLiteStatement): List<WatchlistEntry> {
    // Column indices are looked up once, before the loop, and reused for every row. The caller
    // binds parameters beforehand and closes the statement afterwards. A query with no rows
    // returns an empty list.
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
    val _cursorIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
    val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
    val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
    val _cursorIndexOfNotifyPreBan: Int = getColumnIndexOrThrow(_stmt, "notifyPreBan")
    val _cursorIndexOfNotifyCounterpartyRisk: Int = getColumnIndexOrThrow(_stmt, "notifyCounterpartyRisk")
    val _cursorIndexOfNotifyIncoming: Int = getColumnIndexOrThrow(_stmt, "notifyIncoming")
    val _cursorIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
    val _cursorIndexOfLastBalanceUsdt: Int = getColumnIndexOrThrow(_stmt, "lastBalanceUsdt")
    val _cursorIndexOfLastChecked: Int = getColumnIndexOrThrow(_stmt, "lastChecked")
    val _cursorIndexOfLastKnownBlacklisted: Int = getColumnIndexOrThrow(_stmt, "lastKnownBlacklisted")
    val _cursorIndexOfLastPreScanAt: Int = getColumnIndexOrThrow(_stmt, "lastPreScanAt")
    val _cursorIndexOfPreScanCounterpartyCount: Int = getColumnIndexOrThrow(_stmt, "preScanCounterpartyCount")
    val _result: MutableList<WatchlistEntry> = mutableListOf()
    while (_stmt.step()) {
      val _tmpId: Long = _stmt.getLong(_cursorIndexOfId)
      val _tmpAddress: String = _stmt.getText(_cursorIndexOfAddress)
      val _tmpChain: String = _stmt.getText(_cursorIndexOfChain)
      val _tmpLabel: String? = if (_stmt.isNull(_cursorIndexOfLabel)) null else _stmt.getText(_cursorIndexOfLabel)
      val _tmpGroupId: Long? = if (_stmt.isNull(_cursorIndexOfGroupId)) null else _stmt.getLong(_cursorIndexOfGroupId)
      val _tmpNotifyPreBan: Boolean = _stmt.getLong(_cursorIndexOfNotifyPreBan).toInt() != 0
      val _tmpNotifyCounterpartyRisk: Boolean = _stmt.getLong(_cursorIndexOfNotifyCounterpartyRisk).toInt() != 0
      val _tmpNotifyIncoming: Boolean = _stmt.getLong(_cursorIndexOfNotifyIncoming).toInt() != 0
      val _tmpAddedAt: Long = _stmt.getLong(_cursorIndexOfAddedAt)
      val _tmpLastBalanceUsdt: Double? = if (_stmt.isNull(_cursorIndexOfLastBalanceUsdt)) null else _stmt.getDouble(_cursorIndexOfLastBalanceUsdt)
      val _tmpLastChecked: Long? = if (_stmt.isNull(_cursorIndexOfLastChecked)) null else _stmt.getLong(_cursorIndexOfLastChecked)
      val _tmpLastKnownBlacklisted: Boolean = _stmt.getLong(_cursorIndexOfLastKnownBlacklisted).toInt() != 0
      val _tmpLastPreScanAt: Long? = if (_stmt.isNull(_cursorIndexOfLastPreScanAt)) null else _stmt.getLong(_cursorIndexOfLastPreScanAt)
      val _tmpPreScanCounterpartyCount: Int = _stmt.getLong(_cursorIndexOfPreScanCounterpartyCount).toInt()
      _result.add(WatchlistEntry(_tmpId, _tmpAddress, _tmpChain, _tmpLabel, _tmpGroupId, _tmpNotifyPreBan, _tmpNotifyCounterpartyRisk, _tmpNotifyIncoming, _tmpAddedAt, _tmpLastBalanceUsdt, _tmpLastChecked, _tmpLastKnownBlacklisted, _tmpLastPreScanAt, _tmpPreScanCounterpartyCount))
    }
    return _result
  }

  public companion object {
    /**
     * Returns an empty list because every entry field is bound and read with the built-in long,
     * double, text and null calls, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
