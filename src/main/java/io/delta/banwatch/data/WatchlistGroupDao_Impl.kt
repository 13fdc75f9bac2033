/*
 * Runs the group queries on a RoomDatabase: insert binds a WatchlistGroup's five fields into one
 * prepared INSERT OR IGNORE, deleteById binds one id, and observeAll maps each result row back
 * into a WatchlistGroup. Both writes run through performSuspending as write transactions.
 * observeAll's Flow is tied to the watchlist_group table, so those writes make it query again.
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

@Suppress("ConvertSecondaryConstructorToPrimary", "RedundantVisibilityModifier", "UNCHECKED_CAST")
public class WatchlistGroupDao_Impl(
    __db: RoomDatabase,
) : WatchlistGroupDao {
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by every insert.
     */
    private val __insertAdapterOfWatchlistGroup: EntityInsertAdapter<WatchlistGroup>
    init {
        this.__db = __db
        this.__insertAdapterOfWatchlistGroup = object : EntityInsertAdapter<WatchlistGroup>() {
            // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns a new rowid; any
            // other id is inserted as given, and if that id already exists the row is skipped.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `watchlist_group` (`id`,`name`,`type`,`externalReference`,`createdAtMs`) VALUES (nullif(?, 0),?,?,?,?)"

            // Positions 1 to 5 follow the column list in the query; reordering either side would
            // store values in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: WatchlistGroup) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.type)
                val _tmpExternalReference: String? = entity.externalReference
                // externalReference is the only nullable field, so it alone needs an explicit NULL
                // bind.
                if (_tmpExternalReference == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpExternalReference)
                }
                statement.bindLong(5, entity.createdAtMs)
            }
        }
    }

    /**
     * Returns the new rowid; an ignored conflict makes Room return -1 instead.
     */
    public override suspend fun insert(group: WatchlistGroup): Long = performSuspending(__db, false, true, { _connection ->
        __insertAdapterOfWatchlistGroup.insertAndReturnId(_connection, group)
    })

    public override suspend fun deleteById(id: Long) {
        return performSuspending(__db, false, true, { _connection ->
            val _sql: String = "DELETE FROM watchlist_group WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun observeAll(): Flow<List<WatchlistGroup>> {
        val _sql: String = "SELECT * FROM watchlist_group ORDER BY name"
        // Room runs this block again whenever the listed table is invalidated.
        return createFlow(__db, false, arrayOf("watchlist_group")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Looked up by name on each run; a missing column throws rather than misreading.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfExternalReference: Int = getColumnIndexOrThrow(_stmt, "externalReference")
                val _columnIndexOfCreatedAtMs: Int = getColumnIndexOrThrow(_stmt, "createdAtMs")
                val _result: MutableList<WatchlistGroup> = mutableListOf()
                while (_stmt.step()) {
                    val _item: WatchlistGroup
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpExternalReference: String?
                    if (_stmt.isNull(_columnIndexOfExternalReference)) {
                        _tmpExternalReference = null
                    } else {
                        _tmpExternalReference = _stmt.getText(_columnIndexOfExternalReference)
                    }
                    val _tmpCreatedAtMs: Long
                    _tmpCreatedAtMs = _stmt.getLong(_columnIndexOfCreatedAtMs)
                    // Arguments are positional and follow the constructor order: id, name, type,
                    // externalReference, createdAtMs.
                    _item = WatchlistGroup(_tmpId,_tmpName,_tmpType,_tmpExternalReference,_tmpCreatedAtMs)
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
         * Empty because each field is a String, Long or nullable String that SQLite stores
         * directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
