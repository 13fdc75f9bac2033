/*
 * Implements AuditDao against a RoomDatabase by preparing SQL statements on connections that Room
 * supplies. Inserts go through AuditEntryInsertAdapter inside a write transaction, lastHash runs
 * as a read-only query, and observe wraps its query in a Flow that Room re-runs whenever
 * audit_entry changes. Every prepared statement is closed in a finally block, so a failed read
 * does not leave it open.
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

@Suppress(names = ["unused", "ktlint:standard:function-naming", "ktlint:standard:property-naming"])
public class AuditDao_Impl(
  __db: RoomDatabase,
) : AuditDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAuditEntry: EntityInsertAdapter<AuditEntry>
  init {
    this.__db = __db
    this.__insertAdapterOfAuditEntry = AuditEntryInsertAdapter()
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction and returns the new row's id; an id
   * that already exists makes the adapter's INSERT OR ABORT throw.
   */
  public override suspend fun insert(entry: AuditEntry): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAuditEntry.insertAndReturnId(_connection, entry)
    _result
  }

  public override fun observe(limit: Int): Flow<List<AuditEntry>> {
    val _sql: String = "SELECT * FROM audit_entry ORDER BY createdAtMs DESC LIMIT ?"
    // Naming audit_entry in the table list makes any write to that table re-run this block and
    // emit a fresh list, with limit bound again on each run.
    return createFlow(__db, false, arrayOf("audit_entry")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name and throw if one is missing, so the reads below
        // do not depend on column order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfRefHash: Int = getColumnIndexOrThrow(_stmt, "refHash")
        val _columnIndexOfCreatedAtMs: Int = getColumnIndexOrThrow(_stmt, "createdAtMs")
        val _columnIndexOfPreviousHash: Int = getColumnIndexOrThrow(_stmt, "previousHash")
        val _columnIndexOfEntryHash: Int = getColumnIndexOrThrow(_stmt, "entryHash")
        val _result: MutableList<AuditEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuditEntry
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEvent: String
          _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          val _tmpRefHash: String?
          if (_stmt.isNull(_columnIndexOfRefHash)) {
            _tmpRefHash = null
          } else {
            _tmpRefHash = _stmt.getText(_columnIndexOfRefHash)
          }
          val _tmpCreatedAtMs: Long
          _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs)
          val _tmpPreviousHash: String
          _tmpPreviousHash = _stmt.getText(_columnIndexOfPreviousHash)
          val _tmpEntryHash: String
          _tmpEntryHash = _stmt.getText(_columnIndexOfEntryHash)
          _item = AuditEntry(_tmpId,_tmpEvent,_tmpRefHash,_tmpCreatedAtMs,_tmpPreviousHash,_tmpEntryHash)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun lastHash(): String? {
    val _sql: String = "SELECT entryHash FROM audit_entry ORDER BY createdAtMs DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
