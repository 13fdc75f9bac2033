/*
 * Gives Room's runtime types and helpers the names that the database implementation classes call.
 * DatabaseOpenDelegate only reorders constructor arguments, so the identity hash comes before the
 * version. The three objects each forward one call to androidx.sqlite or Room utilities.
 */
package app.support

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Room 2.7 runtime names under the names the checked-in *_Impl files use.

typealias DbConnection = SQLiteConnection
typealias ValidationOutcome = RoomOpenDelegate.ValidationResult
typealias TableColumn = TableInfo.Column
typealias TableIndex = TableInfo.Index
typealias TableSchema = TableInfo
typealias SchemaMigration = androidx.room.migration.Migration
typealias TableInvalidationTracker = androidx.room.InvalidationTracker

/** RoomOpenDelegate, taking the identity hash before the version as the Impl passes them. */
abstract class DatabaseOpenDelegate(identityHash: String, version: Int, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash)

object SqlStatements {
    /**
     * Runs one statement that returns no rows; the SQL comes first, ahead of the connection.
     */
    fun exec(sql: String, connection: SQLiteConnection) = connection.execSQL(sql)
}

object FtsTriggers {
    fun dropSyncTriggers(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}

object TableSchemas {
    /**
     * Takes the table name first, the reverse of TableInfo.read, and returns the table's schema as
     * the database reports it.
     */
    fun read(tableName: String, connection: SQLiteConnection): TableInfo = TableInfo.read(connection, tableName)
}
