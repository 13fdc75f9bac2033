@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import androidx.room.RoomDatabase

class RoomConnectionRunner(
    val database: RoomDatabase,
    val block: FloatMapper,
    val readOnly: Boolean,
    val inTransaction: Boolean
) {
    /**
     * Wraps block with the transaction flag and runs it on a connection opened per readOnly.
     */
    suspend fun run(): Any? {
        val connectionBlockRunner = ConnectionBlockRunner(database, null, block, inTransaction, readOnly)
        return database.useConnection(readOnly, connectionBlockRunner)
    }
}
