package io.delta.banwatch.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
class PreBanLogDao_Impl(
  __db: RoomDatabase,
) : PreBanLogDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPreBanLog: EntityInsertAdapter<PreBanLog>
  init {
    this.__db = __db
    this.__insertAdapterOfPreBanLog = object : EntityInsertAdapter<PreBanLog>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `preban_log` (`chain`,`txId`,`targetAddress`,`action`,`submittedAt`,`firstBlock`,`confirmations`,`required`,`executed`,`executedAt`,`targetBalanceUsdtAtSubmit`,`targetBalanceUsdtAtFreeze`,`watched`,`severity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PreBanLog) {
        statement.bindText(1, entity.chain)
        statement.bindLong(2, entity.txId)
        statement.bindText(3, entity.targetAddress)
        statement.bindText(4, entity.action)
        statement.bindLong(5, entity.submittedAt)
        statement.bindLong(6, entity.firstBlock)
        statement.bindLong(7, entity.confirmations.toLong())
        statement.bindLong(8, entity.required.toLong())
        val _tmp: Int = if (entity.executed) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpExecutedAt: Long? = entity.executedAt
        if (_tmpExecutedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpExecutedAt)
        }
        val _tmpTargetBalanceUsdtAtSubmit: Double? = entity.targetBalanceUsdtAtSubmit
        if (_tmpTargetBalanceUsdtAtSubmit == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpTargetBalanceUsdtAtSubmit)
        }
        val _tmpTargetBalanceUsdtAtFreeze: Double? = entity.targetBalanceUsdtAtFreeze
        if (_tmpTargetBalanceUsdtAtFreeze == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpTargetBalanceUsdtAtFreeze)
        }
        val _tmp_1: Int = if (entity.watched) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        statement.bindText(14, entity.severity)
      }
    }
  }

  public override suspend fun upsert(log: PreBanLog): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPreBanLog.insert(_connection, log)
  }

  public override fun observeRecent(limit: Int): Flow<List<PreBanLog>> {
    val _sql: String = "SELECT * FROM preban_log ORDER BY submittedAt DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("preban_log")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfTxId: Int = getColumnIndexOrThrow(_stmt, "txId")
        val _columnIndexOfTargetAddress: Int = getColumnIndexOrThrow(_stmt, "targetAddress")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfSubmittedAt: Int = getColumnIndexOrThrow(_stmt, "submittedAt")
        val _columnIndexOfFirstBlock: Int = getColumnIndexOrThrow(_stmt, "firstBlock")
        val _columnIndexOfConfirmations: Int = getColumnIndexOrThrow(_stmt, "confirmations")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfExecuted: Int = getColumnIndexOrThrow(_stmt, "executed")
        val _columnIndexOfExecutedAt: Int = getColumnIndexOrThrow(_stmt, "executedAt")
        val _columnIndexOfTargetBalanceUsdtAtSubmit: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtSubmit")
        val _columnIndexOfTargetBalanceUsdtAtFreeze: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtFreeze")
        val _columnIndexOfWatched: Int = getColumnIndexOrThrow(_stmt, "watched")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _result: MutableList<PreBanLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: PreBanLog
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpTxId: Long
          _tmpTxId = _stmt.getLong(_columnIndexOfTxId)
          val _tmpTargetAddress: String
          _tmpTargetAddress = _stmt.getText(_columnIndexOfTargetAddress)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpSubmittedAt: Long
          _tmpSubmittedAt = _stmt.getLong(_columnIndexOfSubmittedAt)
          val _tmpFirstBlock: Long
          _tmpFirstBlock = _stmt.getLong(_columnIndexOfFirstBlock)
          val _tmpConfirmations: Int
          _tmpConfirmations = _stmt.getLong(_columnIndexOfConfirmations).toInt()
          val _tmpRequired: Int
          _tmpRequired = _stmt.getLong(_columnIndexOfRequired).toInt()
          val _tmpExecuted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExecuted).toInt()
          _tmpExecuted = _tmp != 0
          val _tmpExecutedAt: Long?
          if (_stmt.isNull(_columnIndexOfExecutedAt)) {
            _tmpExecutedAt = null
          } else {
            _tmpExecutedAt = _stmt.getLong(_columnIndexOfExecutedAt)
          }
          val _tmpTargetBalanceUsdtAtSubmit: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtSubmit)) {
            _tmpTargetBalanceUsdtAtSubmit = null
          } else {
            _tmpTargetBalanceUsdtAtSubmit = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtSubmit)
          }
          val _tmpTargetBalanceUsdtAtFreeze: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtFreeze)) {
            _tmpTargetBalanceUsdtAtFreeze = null
          } else {
            _tmpTargetBalanceUsdtAtFreeze = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtFreeze)
          }
          val _tmpWatched: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfWatched).toInt()
          _tmpWatched = _tmp_1 != 0
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          _item = PreBanLog(_tmpChain,_tmpTxId,_tmpTargetAddress,_tmpAction,_tmpSubmittedAt,_tmpFirstBlock,_tmpConfirmations,_tmpRequired,_tmpExecuted,_tmpExecutedAt,_tmpTargetBalanceUsdtAtSubmit,_tmpTargetBalanceUsdtAtFreeze,_tmpWatched,_tmpSeverity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeWatched(): Flow<List<PreBanLog>> {
    val _sql: String = "SELECT * FROM preban_log WHERE watched = 1 ORDER BY submittedAt DESC"
    return createFlow(__db, false, arrayOf("preban_log")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfTxId: Int = getColumnIndexOrThrow(_stmt, "txId")
        val _columnIndexOfTargetAddress: Int = getColumnIndexOrThrow(_stmt, "targetAddress")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfSubmittedAt: Int = getColumnIndexOrThrow(_stmt, "submittedAt")
        val _columnIndexOfFirstBlock: Int = getColumnIndexOrThrow(_stmt, "firstBlock")
        val _columnIndexOfConfirmations: Int = getColumnIndexOrThrow(_stmt, "confirmations")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfExecuted: Int = getColumnIndexOrThrow(_stmt, "executed")
        val _columnIndexOfExecutedAt: Int = getColumnIndexOrThrow(_stmt, "executedAt")
        val _columnIndexOfTargetBalanceUsdtAtSubmit: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtSubmit")
        val _columnIndexOfTargetBalanceUsdtAtFreeze: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtFreeze")
        val _columnIndexOfWatched: Int = getColumnIndexOrThrow(_stmt, "watched")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _result: MutableList<PreBanLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: PreBanLog
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpTxId: Long
          _tmpTxId = _stmt.getLong(_columnIndexOfTxId)
          val _tmpTargetAddress: String
          _tmpTargetAddress = _stmt.getText(_columnIndexOfTargetAddress)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpSubmittedAt: Long
          _tmpSubmittedAt = _stmt.getLong(_columnIndexOfSubmittedAt)
          val _tmpFirstBlock: Long
          _tmpFirstBlock = _stmt.getLong(_columnIndexOfFirstBlock)
          val _tmpConfirmations: Int
          _tmpConfirmations = _stmt.getLong(_columnIndexOfConfirmations).toInt()
          val _tmpRequired: Int
          _tmpRequired = _stmt.getLong(_columnIndexOfRequired).toInt()
          val _tmpExecuted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExecuted).toInt()
          _tmpExecuted = _tmp != 0
          val _tmpExecutedAt: Long?
          if (_stmt.isNull(_columnIndexOfExecutedAt)) {
            _tmpExecutedAt = null
          } else {
            _tmpExecutedAt = _stmt.getLong(_columnIndexOfExecutedAt)
          }
          val _tmpTargetBalanceUsdtAtSubmit: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtSubmit)) {
            _tmpTargetBalanceUsdtAtSubmit = null
          } else {
            _tmpTargetBalanceUsdtAtSubmit = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtSubmit)
          }
          val _tmpTargetBalanceUsdtAtFreeze: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtFreeze)) {
            _tmpTargetBalanceUsdtAtFreeze = null
          } else {
            _tmpTargetBalanceUsdtAtFreeze = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtFreeze)
          }
          val _tmpWatched: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfWatched).toInt()
          _tmpWatched = _tmp_1 != 0
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          _item = PreBanLog(_tmpChain,_tmpTxId,_tmpTargetAddress,_tmpAction,_tmpSubmittedAt,_tmpFirstBlock,_tmpConfirmations,_tmpRequired,_tmpExecuted,_tmpExecutedAt,_tmpTargetBalanceUsdtAtSubmit,_tmpTargetBalanceUsdtAtFreeze,_tmpWatched,_tmpSeverity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePending(): Flow<List<PreBanLog>> {
    val _sql: String =
        "SELECT * FROM preban_log WHERE executed = 0 ORDER BY submittedAt DESC LIMIT 100"
    return createFlow(__db, false, arrayOf("preban_log")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfTxId: Int = getColumnIndexOrThrow(_stmt, "txId")
        val _columnIndexOfTargetAddress: Int = getColumnIndexOrThrow(_stmt, "targetAddress")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfSubmittedAt: Int = getColumnIndexOrThrow(_stmt, "submittedAt")
        val _columnIndexOfFirstBlock: Int = getColumnIndexOrThrow(_stmt, "firstBlock")
        val _columnIndexOfConfirmations: Int = getColumnIndexOrThrow(_stmt, "confirmations")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfExecuted: Int = getColumnIndexOrThrow(_stmt, "executed")
        val _columnIndexOfExecutedAt: Int = getColumnIndexOrThrow(_stmt, "executedAt")
        val _columnIndexOfTargetBalanceUsdtAtSubmit: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtSubmit")
        val _columnIndexOfTargetBalanceUsdtAtFreeze: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtFreeze")
        val _columnIndexOfWatched: Int = getColumnIndexOrThrow(_stmt, "watched")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _result: MutableList<PreBanLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: PreBanLog
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpTxId: Long
          _tmpTxId = _stmt.getLong(_columnIndexOfTxId)
          val _tmpTargetAddress: String
          _tmpTargetAddress = _stmt.getText(_columnIndexOfTargetAddress)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpSubmittedAt: Long
          _tmpSubmittedAt = _stmt.getLong(_columnIndexOfSubmittedAt)
          val _tmpFirstBlock: Long
          _tmpFirstBlock = _stmt.getLong(_columnIndexOfFirstBlock)
          val _tmpConfirmations: Int
          _tmpConfirmations = _stmt.getLong(_columnIndexOfConfirmations).toInt()
          val _tmpRequired: Int
          _tmpRequired = _stmt.getLong(_columnIndexOfRequired).toInt()
          val _tmpExecuted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExecuted).toInt()
          _tmpExecuted = _tmp != 0
          val _tmpExecutedAt: Long?
          if (_stmt.isNull(_columnIndexOfExecutedAt)) {
            _tmpExecutedAt = null
          } else {
            _tmpExecutedAt = _stmt.getLong(_columnIndexOfExecutedAt)
          }
          val _tmpTargetBalanceUsdtAtSubmit: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtSubmit)) {
            _tmpTargetBalanceUsdtAtSubmit = null
          } else {
            _tmpTargetBalanceUsdtAtSubmit = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtSubmit)
          }
          val _tmpTargetBalanceUsdtAtFreeze: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtFreeze)) {
            _tmpTargetBalanceUsdtAtFreeze = null
          } else {
            _tmpTargetBalanceUsdtAtFreeze = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtFreeze)
          }
          val _tmpWatched: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfWatched).toInt()
          _tmpWatched = _tmp_1 != 0
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          _item = PreBanLog(_tmpChain,_tmpTxId,_tmpTargetAddress,_tmpAction,_tmpSubmittedAt,_tmpFirstBlock,_tmpConfirmations,_tmpRequired,_tmpExecuted,_tmpExecutedAt,_tmpTargetBalanceUsdtAtSubmit,_tmpTargetBalanceUsdtAtFreeze,_tmpWatched,_tmpSeverity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun pendingSnapshot(): List<PreBanLog> {
    val _sql: String = "SELECT * FROM preban_log WHERE executed = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfTxId: Int = getColumnIndexOrThrow(_stmt, "txId")
        val _columnIndexOfTargetAddress: Int = getColumnIndexOrThrow(_stmt, "targetAddress")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfSubmittedAt: Int = getColumnIndexOrThrow(_stmt, "submittedAt")
        val _columnIndexOfFirstBlock: Int = getColumnIndexOrThrow(_stmt, "firstBlock")
        val _columnIndexOfConfirmations: Int = getColumnIndexOrThrow(_stmt, "confirmations")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfExecuted: Int = getColumnIndexOrThrow(_stmt, "executed")
        val _columnIndexOfExecutedAt: Int = getColumnIndexOrThrow(_stmt, "executedAt")
        val _columnIndexOfTargetBalanceUsdtAtSubmit: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtSubmit")
        val _columnIndexOfTargetBalanceUsdtAtFreeze: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtFreeze")
        val _columnIndexOfWatched: Int = getColumnIndexOrThrow(_stmt, "watched")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _result: MutableList<PreBanLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: PreBanLog
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpTxId: Long
          _tmpTxId = _stmt.getLong(_columnIndexOfTxId)
          val _tmpTargetAddress: String
          _tmpTargetAddress = _stmt.getText(_columnIndexOfTargetAddress)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpSubmittedAt: Long
          _tmpSubmittedAt = _stmt.getLong(_columnIndexOfSubmittedAt)
          val _tmpFirstBlock: Long
          _tmpFirstBlock = _stmt.getLong(_columnIndexOfFirstBlock)
          val _tmpConfirmations: Int
          _tmpConfirmations = _stmt.getLong(_columnIndexOfConfirmations).toInt()
          val _tmpRequired: Int
          _tmpRequired = _stmt.getLong(_columnIndexOfRequired).toInt()
          val _tmpExecuted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExecuted).toInt()
          _tmpExecuted = _tmp != 0
          val _tmpExecutedAt: Long?
          if (_stmt.isNull(_columnIndexOfExecutedAt)) {
            _tmpExecutedAt = null
          } else {
            _tmpExecutedAt = _stmt.getLong(_columnIndexOfExecutedAt)
          }
          val _tmpTargetBalanceUsdtAtSubmit: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtSubmit)) {
            _tmpTargetBalanceUsdtAtSubmit = null
          } else {
            _tmpTargetBalanceUsdtAtSubmit = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtSubmit)
          }
          val _tmpTargetBalanceUsdtAtFreeze: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtFreeze)) {
            _tmpTargetBalanceUsdtAtFreeze = null
          } else {
            _tmpTargetBalanceUsdtAtFreeze = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtFreeze)
          }
          val _tmpWatched: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfWatched).toInt()
          _tmpWatched = _tmp_1 != 0
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          _item = PreBanLog(_tmpChain,_tmpTxId,_tmpTargetAddress,_tmpAction,_tmpSubmittedAt,_tmpFirstBlock,_tmpConfirmations,_tmpRequired,_tmpExecuted,_tmpExecutedAt,_tmpTargetBalanceUsdtAtSubmit,_tmpTargetBalanceUsdtAtFreeze,_tmpWatched,_tmpSeverity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findExecutedFor(address: String, chain: String): List<PreBanLog> {
    val _sql: String = "SELECT * FROM preban_log WHERE executed = 1 AND chain = ? AND targetAddress = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, chain)
        _argIndex = 2
        _stmt.bindText(_argIndex, address)
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfTxId: Int = getColumnIndexOrThrow(_stmt, "txId")
        val _columnIndexOfTargetAddress: Int = getColumnIndexOrThrow(_stmt, "targetAddress")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfSubmittedAt: Int = getColumnIndexOrThrow(_stmt, "submittedAt")
        val _columnIndexOfFirstBlock: Int = getColumnIndexOrThrow(_stmt, "firstBlock")
        val _columnIndexOfConfirmations: Int = getColumnIndexOrThrow(_stmt, "confirmations")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfExecuted: Int = getColumnIndexOrThrow(_stmt, "executed")
        val _columnIndexOfExecutedAt: Int = getColumnIndexOrThrow(_stmt, "executedAt")
        val _columnIndexOfTargetBalanceUsdtAtSubmit: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtSubmit")
        val _columnIndexOfTargetBalanceUsdtAtFreeze: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtFreeze")
        val _columnIndexOfWatched: Int = getColumnIndexOrThrow(_stmt, "watched")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _result: MutableList<PreBanLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: PreBanLog
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpTxId: Long
          _tmpTxId = _stmt.getLong(_columnIndexOfTxId)
          val _tmpTargetAddress: String
          _tmpTargetAddress = _stmt.getText(_columnIndexOfTargetAddress)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpSubmittedAt: Long
          _tmpSubmittedAt = _stmt.getLong(_columnIndexOfSubmittedAt)
          val _tmpFirstBlock: Long
          _tmpFirstBlock = _stmt.getLong(_columnIndexOfFirstBlock)
          val _tmpConfirmations: Int
          _tmpConfirmations = _stmt.getLong(_columnIndexOfConfirmations).toInt()
          val _tmpRequired: Int
          _tmpRequired = _stmt.getLong(_columnIndexOfRequired).toInt()
          val _tmpExecuted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExecuted).toInt()
          _tmpExecuted = _tmp != 0
          val _tmpExecutedAt: Long?
          if (_stmt.isNull(_columnIndexOfExecutedAt)) {
            _tmpExecutedAt = null
          } else {
            _tmpExecutedAt = _stmt.getLong(_columnIndexOfExecutedAt)
          }
          val _tmpTargetBalanceUsdtAtSubmit: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtSubmit)) {
            _tmpTargetBalanceUsdtAtSubmit = null
          } else {
            _tmpTargetBalanceUsdtAtSubmit = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtSubmit)
          }
          val _tmpTargetBalanceUsdtAtFreeze: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtFreeze)) {
            _tmpTargetBalanceUsdtAtFreeze = null
          } else {
            _tmpTargetBalanceUsdtAtFreeze = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtFreeze)
          }
          val _tmpWatched: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfWatched).toInt()
          _tmpWatched = _tmp_1 != 0
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          _item = PreBanLog(_tmpChain,_tmpTxId,_tmpTargetAddress,_tmpAction,_tmpSubmittedAt,_tmpFirstBlock,_tmpConfirmations,_tmpRequired,_tmpExecuted,_tmpExecutedAt,_tmpTargetBalanceUsdtAtSubmit,_tmpTargetBalanceUsdtAtFreeze,_tmpWatched,_tmpSeverity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findPendingFor(address: String, chain: String): List<PreBanLog> {
    val _sql: String = "SELECT * FROM preban_log WHERE executed = 0 AND chain = ? AND targetAddress = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, chain)
        _argIndex = 2
        _stmt.bindText(_argIndex, address)
        val _columnIndexOfChain: Int = getColumnIndexOrThrow(_stmt, "chain")
        val _columnIndexOfTxId: Int = getColumnIndexOrThrow(_stmt, "txId")
        val _columnIndexOfTargetAddress: Int = getColumnIndexOrThrow(_stmt, "targetAddress")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfSubmittedAt: Int = getColumnIndexOrThrow(_stmt, "submittedAt")
        val _columnIndexOfFirstBlock: Int = getColumnIndexOrThrow(_stmt, "firstBlock")
        val _columnIndexOfConfirmations: Int = getColumnIndexOrThrow(_stmt, "confirmations")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfExecuted: Int = getColumnIndexOrThrow(_stmt, "executed")
        val _columnIndexOfExecutedAt: Int = getColumnIndexOrThrow(_stmt, "executedAt")
        val _columnIndexOfTargetBalanceUsdtAtSubmit: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtSubmit")
        val _columnIndexOfTargetBalanceUsdtAtFreeze: Int = getColumnIndexOrThrow(_stmt,
            "targetBalanceUsdtAtFreeze")
        val _columnIndexOfWatched: Int = getColumnIndexOrThrow(_stmt, "watched")
        val _columnIndexOfSeverity: Int = getColumnIndexOrThrow(_stmt, "severity")
        val _result: MutableList<PreBanLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: PreBanLog
          val _tmpChain: String
          _tmpChain = _stmt.getText(_columnIndexOfChain)
          val _tmpTxId: Long
          _tmpTxId = _stmt.getLong(_columnIndexOfTxId)
          val _tmpTargetAddress: String
          _tmpTargetAddress = _stmt.getText(_columnIndexOfTargetAddress)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpSubmittedAt: Long
          _tmpSubmittedAt = _stmt.getLong(_columnIndexOfSubmittedAt)
          val _tmpFirstBlock: Long
          _tmpFirstBlock = _stmt.getLong(_columnIndexOfFirstBlock)
          val _tmpConfirmations: Int
          _tmpConfirmations = _stmt.getLong(_columnIndexOfConfirmations).toInt()
          val _tmpRequired: Int
          _tmpRequired = _stmt.getLong(_columnIndexOfRequired).toInt()
          val _tmpExecuted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExecuted).toInt()
          _tmpExecuted = _tmp != 0
          val _tmpExecutedAt: Long?
          if (_stmt.isNull(_columnIndexOfExecutedAt)) {
            _tmpExecutedAt = null
          } else {
            _tmpExecutedAt = _stmt.getLong(_columnIndexOfExecutedAt)
          }
          val _tmpTargetBalanceUsdtAtSubmit: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtSubmit)) {
            _tmpTargetBalanceUsdtAtSubmit = null
          } else {
            _tmpTargetBalanceUsdtAtSubmit = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtSubmit)
          }
          val _tmpTargetBalanceUsdtAtFreeze: Double?
          if (_stmt.isNull(_columnIndexOfTargetBalanceUsdtAtFreeze)) {
            _tmpTargetBalanceUsdtAtFreeze = null
          } else {
            _tmpTargetBalanceUsdtAtFreeze = _stmt.getDouble(_columnIndexOfTargetBalanceUsdtAtFreeze)
          }
          val _tmpWatched: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfWatched).toInt()
          _tmpWatched = _tmp_1 != 0
          val _tmpSeverity: String
          _tmpSeverity = _stmt.getText(_columnIndexOfSeverity)
          _item = PreBanLog(_tmpChain,_tmpTxId,_tmpTargetAddress,_tmpAction,_tmpSubmittedAt,_tmpFirstBlock,_tmpConfirmations,_tmpRequired,_tmpExecuted,_tmpExecutedAt,_tmpTargetBalanceUsdtAtSubmit,_tmpTargetBalanceUsdtAtFreeze,_tmpWatched,_tmpSeverity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun pendingCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM preban_log WHERE executed = 0"
    return createFlow(__db, false, arrayOf("preban_log")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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

  public override suspend fun updatePendingProgress(
    chain: String,
    txId: Long,
    confirmations: Int,
    required: Int,
  ): Int {
    val _sql: String =
        "UPDATE preban_log SET confirmations = ?, required = ? WHERE chain = ? AND txId = ? AND executed = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, confirmations.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, required.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, chain)
        _argIndex = 4
        _stmt.bindLong(_argIndex, txId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markExecuted(
    chain: String,
    txId: Long,
    executedAt: Long,
  ): Int {
    val _sql: String =
        "UPDATE preban_log SET executed = 1, executedAt = ? WHERE chain = ? AND txId = ? AND executed = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, executedAt)
        _argIndex = 2
        _stmt.bindText(_argIndex, chain)
        _argIndex = 3
        _stmt.bindLong(_argIndex, txId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
