@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import androidx.room.RoomDatabase
import androidx.room.Transactor

/** The block Room runs on a connection: a Transactor to the caller's result. */
typealias FloatMapper = suspend (Transactor) -> Any?

/** Room's connection runner: the block, inside a deferred transaction when [inTransaction]. */
fun ConnectionBlockRunner(
    database: RoomDatabase,
    unused: Any?,
    block: FloatMapper,
    inTransaction: Boolean,
    readOnly: Boolean,
): FloatMapper = { transactor ->
    if (inTransaction) {
        transactor.withTransaction(Transactor.SQLiteTransactionType.DEFERRED) { block(transactor) }
    } else {
        block(transactor)
    }
}
