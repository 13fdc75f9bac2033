/*
 * Binds an AuditEntry to the audit_entry insert statement, one parameter per column in declaration
 * order.
 */
package io.delta.banwatch.data

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["unused", "ktlint:standard:function-naming"])
internal class AuditEntryInsertAdapter() : EntityInsertAdapter<AuditEntry>() {
  /**
   * nullif turns an id of 0 into NULL so SQLite assigns the next row id; a nonzero id such as 7 is
   * stored as given and aborts the insert if 7 already exists.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `audit_entry` (`id`,`event`,`refHash`,`createdAtMs`,`previousHash`,`entryHash`) VALUES (nullif(?, 0),?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AuditEntry) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.event)
    val _tmpRefHash: String? = entity.refHash
    if (_tmpRefHash == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpRefHash)
    }
    statement.bindLong(4, entity.createdAtMs)
    statement.bindText(5, entity.previousHash)
    statement.bindText(6, entity.entryHash)
  }
}
