/*
 * Defines the on-disk schema for six tables (watchlist, watchlist_group, preban_log,
 * counterparty_exposure, risk_event, audit_entry) and hands out one data-access object per table.
 * The open delegate has three jobs: it creates the tables and indexes, drops them, and checks an
 * existing database against the expected column and index layout. The invalidation tracker,
 * clearAllTables and the validation code each repeat the same six table names. Adding, renaming or
 * changing a table therefore means editing the CREATE statement, the matching block in
 * onValidateSchema, dropAllTables, createInvalidationTracker and clearAllTables together.
 * Otherwise validation fails or some table is skipped.
 */
package io.delta.banwatch.data

import app.support.DatabaseOpenDelegate
import app.support.DbConnection
import app.support.FtsTriggers
import app.support.SchemaMigration
import app.support.SqlStatements
import app.support.TableColumn
import app.support.TableIndex
import app.support.TableInvalidationTracker
import app.support.TableSchema
import app.support.TableSchemas
import app.support.ValidationOutcome
import androidx.room.migration.AutoMigrationSpec
import kotlin.reflect.KClass

/**
 * Concrete BanWatchDatabase that supplies the schema, migration hooks, type-converter registry and
 * the six DAO implementations, each built around this same database instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class BanWatchDatabase_Impl : BanWatchDatabase() {
  /**
   * Each DAO field wraps its factory in Kotlin's default lazy, which is synchronized. The first
   * accessor call builds the instance, and every later call, including ones racing on other
   * threads, gets that same object. The five fields below follow the same pattern.
   */
  private val _watchlistDao: Lazy<WatchlistDao> = lazy {
    createWatchlistDao()
  }

  private val _watchlistGroupDao: Lazy<WatchlistGroupDao> = lazy {
    createWatchlistGroupDao()
  }

  private val _preBanLogDao: Lazy<PreBanLogDao> = lazy {
    createPreBanLogDao()
  }

  private val _counterpartyDao: Lazy<CounterpartyDao> = lazy {
    createCounterpartyDao()
  }

  private val _riskEventDao: Lazy<RiskEventDao> = lazy {
    createRiskEventDao()
  }

  private val _auditDao: Lazy<AuditDao> = lazy {
    createAuditDao()
  }

  /**
   * Returns an anonymous delegate that the base class drives through table creation, opening,
   * migration and validation. All schema knowledge for those phases lives in its overrides.
   */
  override fun createOpenDelegate(): DatabaseOpenDelegate {
    // The first string passed here is the same literal that createAllTables writes into
    // room_master_table, so a change to one must be copied to the other.
    return object : DatabaseOpenDelegate("0a4709ab59da2881c9adfba7ecc82fff", 1, "791eb1fcd25956efe1043868d5764c5a") {
      /**
       * Every statement uses IF NOT EXISTS, so running this against a database that already has
       * some of these objects skips them instead of failing. Each index is created right after its
       * table because an index on a missing table would error.
       */
      override fun createAllTables(connection: DbConnection) {
        // The unique index on the next line enforces one row per (address, chain) pair. For
        // example, inserting address "A" on chain "X" twice fails the second time, while "A" on
        // chain "Y" is accepted. The id column is AUTOINCREMENT, so ids are not reused after
        // deletes.
        SqlStatements.exec("CREATE TABLE IF NOT EXISTS `watchlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `chain` TEXT NOT NULL, `label` TEXT, `groupId` INTEGER, `notifyPreBan` INTEGER NOT NULL, `notifyCounterpartyRisk` INTEGER NOT NULL, `notifyIncoming` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `lastBalanceUsdt` REAL, `lastChecked` INTEGER, `lastKnownBlacklisted` INTEGER NOT NULL, `lastPreScanAt` INTEGER, `preScanCounterpartyCount` INTEGER NOT NULL)", connection)
        SqlStatements.exec("CREATE UNIQUE INDEX IF NOT EXISTS `index_watchlist_address_chain` ON `watchlist` (`address`, `chain`)", connection)
        // The unique index on name means two groups cannot share a name, even with different type
        // values.
        SqlStatements.exec("CREATE TABLE IF NOT EXISTS `watchlist_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `externalReference` TEXT, `createdAtMs` INTEGER NOT NULL)", connection)
        SqlStatements.exec("CREATE UNIQUE INDEX IF NOT EXISTS `index_watchlist_group_name` ON `watchlist_group` (`name`)", connection)
        // This table has no surrogate id. The composite primary key (chain, txId) means callers
        // must supply both values, and the same txId may appear once per chain. A second insert of
        // an existing pair fails unless the DAO uses a replace or ignore strategy.
        SqlStatements.exec("CREATE TABLE IF NOT EXISTS `preban_log` (`chain` TEXT NOT NULL, `txId` INTEGER NOT NULL, `targetAddress` TEXT NOT NULL, `action` TEXT NOT NULL, `submittedAt` INTEGER NOT NULL, `firstBlock` INTEGER NOT NULL, `confirmations` INTEGER NOT NULL, `required` INTEGER NOT NULL, `executed` INTEGER NOT NULL, `executedAt` INTEGER, `targetBalanceUsdtAtSubmit` REAL, `targetBalanceUsdtAtFreeze` REAL, `watched` INTEGER NOT NULL, `severity` TEXT NOT NULL, PRIMARY KEY(`chain`, `txId`))", connection)
        // These four non-unique single-column indexes must stay identical to the four TableIndex
        // entries built for preban_log in onValidateSchema, or validation will report a mismatch.
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_preban_log_submittedAt` ON `preban_log` (`submittedAt`)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_preban_log_targetAddress` ON `preban_log` (`targetAddress`)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_preban_log_watched` ON `preban_log` (`watched`)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_preban_log_chain` ON `preban_log` (`chain`)", connection)
        // Nothing here makes txHash or any column combination unique, so the same transaction can
        // be stored more than once. groupId is a plain nullable integer with no foreign key to
        // watchlist_group.
        SqlStatements.exec("CREATE TABLE IF NOT EXISTS `counterparty_exposure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watchedAddress` TEXT NOT NULL, `counterpartyAddress` TEXT NOT NULL, `direction` TEXT NOT NULL, `chain` TEXT NOT NULL, `tokenContract` TEXT, `assetSymbol` TEXT, `amount` REAL, `txHash` TEXT NOT NULL, `blockHeight` INTEGER, `observedAtMs` INTEGER NOT NULL, `groupId` INTEGER)", connection)
        // In SQLite a composite index also serves lookups on its leftmost column, so this one
        // covers queries by watchedAddress alone. It does not help queries by counterpartyAddress
        // alone, which the next index covers.
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_counterparty_exposure_watchedAddress_counterpartyAddress` ON `counterparty_exposure` (`watchedAddress`, `counterpartyAddress`)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_counterparty_exposure_counterpartyAddress` ON `counterparty_exposure` (`counterpartyAddress`)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_counterparty_exposure_observedAtMs` ON `counterparty_exposure` (`observedAtMs`)", connection)
        // blacklistTxId is required, while watchedAddress and counterpartyAddress are both
        // nullable, so a row may carry neither address. The indexes that follow cover time,
        // severity and the acknowledged column.
        SqlStatements.exec("CREATE TABLE IF NOT EXISTS `risk_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `chain` TEXT NOT NULL, `blacklistTxId` INTEGER NOT NULL, `watchedAddress` TEXT, `counterpartyAddress` TEXT, `severity` TEXT NOT NULL, `stage` TEXT NOT NULL, `exposureAmount` REAL, `firstDetectedMs` INTEGER NOT NULL, `acknowledged` INTEGER NOT NULL, `acknowledgedAtMs` INTEGER, `acknowledgmentNote` TEXT, `acknowledgmentReason` TEXT)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_risk_event_firstDetectedMs` ON `risk_event` (`firstDetectedMs`)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_risk_event_severity` ON `risk_event` (`severity`)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_risk_event_acknowledged` ON `risk_event` (`acknowledged`)", connection)
        // previousHash and entryHash are both NOT NULL, so every insert must supply them. Only
        // refHash may be left null.
        SqlStatements.exec("CREATE TABLE IF NOT EXISTS `audit_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `refHash` TEXT, `createdAtMs` INTEGER NOT NULL, `previousHash` TEXT NOT NULL, `entryHash` TEXT NOT NULL)", connection)
        SqlStatements.exec("CREATE INDEX IF NOT EXISTS `index_audit_entry_createdAtMs` ON `audit_entry` (`createdAtMs`)", connection)
        // INSERT OR REPLACE keyed on id 42 keeps exactly one row in this table. Rerunning the step
        // overwrites that row instead of adding another.
        SqlStatements.exec("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        SqlStatements.exec("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a4709ab59da2881c9adfba7ecc82fff')", connection)
      }

      /**
       * Only the six entity tables are dropped. SQLite removes a table's indexes along with it, so
       * no separate DROP INDEX statements are needed, and room_master_table is left in place.
       */
      override fun dropAllTables(connection: DbConnection) {
        SqlStatements.exec("DROP TABLE IF EXISTS `watchlist`", connection)
        SqlStatements.exec("DROP TABLE IF EXISTS `watchlist_group`", connection)
        SqlStatements.exec("DROP TABLE IF EXISTS `preban_log`", connection)
        SqlStatements.exec("DROP TABLE IF EXISTS `counterparty_exposure`", connection)
        SqlStatements.exec("DROP TABLE IF EXISTS `risk_event`", connection)
        SqlStatements.exec("DROP TABLE IF EXISTS `audit_entry`", connection)
      }

      override fun onCreate(connection: DbConnection) {
      }

      /**
       * Passes the freshly opened connection to the inherited tracker setup. The tracker itself is
       * built in createInvalidationTracker over the six table names.
       */
      override fun onOpen(connection: DbConnection) {
        internalInitInvalidationTracker(connection)
      }

      /**
       * Runs before any migration step and removes the sync triggers that FtsTriggers manages on
       * this connection.
       */
      public override fun onPreMigrate(connection: DbConnection) {
        FtsTriggers.dropSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: DbConnection) {
      }

      /**
       * Checks the tables in a fixed order: watchlist, watchlist_group, preban_log,
       * counterparty_exposure, risk_event, audit_entry. For each one it builds the expected
       * TableSchema, reads the actual one from the connection and compares them with equals. The
       * first mismatch returns at once with a failed outcome, so later tables are not checked. For
       * example, a missing index on watchlist_group is reported even if preban_log is also wrong.
       * Success is returned only after all six match.
       */
      public override fun onValidateSchema(connection: DbConnection): ValidationOutcome {
        val _columnsWatchlist: MutableMap<kotlin.String, TableColumn> = mutableMapOf()
        // Across these entries the third argument is true exactly where the CREATE statement says
        // NOT NULL. The fourth is the column's position in the primary key, 0 when it is not part
        // of it. Here id is 1 as the sole key column.
        _columnsWatchlist.put("id", TableColumn("id", "INTEGER", true, 1, null, 1))
        _columnsWatchlist.put("address", TableColumn("address", "TEXT", true, 0, null, 1))
        _columnsWatchlist.put("chain", TableColumn("chain", "TEXT", true, 0, null, 1))
        _columnsWatchlist.put("label", TableColumn("label", "TEXT", false, 0, null, 1))
        _columnsWatchlist.put("groupId", TableColumn("groupId", "INTEGER", false, 0, null, 1))
        _columnsWatchlist.put("notifyPreBan", TableColumn("notifyPreBan", "INTEGER", true, 0, null, 1))
        _columnsWatchlist.put("notifyCounterpartyRisk", TableColumn("notifyCounterpartyRisk", "INTEGER", true, 0, null, 1))
        _columnsWatchlist.put("notifyIncoming", TableColumn("notifyIncoming", "INTEGER", true, 0, null, 1))
        _columnsWatchlist.put("addedAt", TableColumn("addedAt", "INTEGER", true, 0, null, 1))
        _columnsWatchlist.put("lastBalanceUsdt", TableColumn("lastBalanceUsdt", "REAL", false, 0, null, 1))
        _columnsWatchlist.put("lastChecked", TableColumn("lastChecked", "INTEGER", false, 0, null, 1))
        _columnsWatchlist.put("lastKnownBlacklisted", TableColumn("lastKnownBlacklisted", "INTEGER", true, 0, null, 1))
        _columnsWatchlist.put("lastPreScanAt", TableColumn("lastPreScanAt", "INTEGER", false, 0, null, 1))
        _columnsWatchlist.put("preScanCounterpartyCount", TableColumn("preScanCounterpartyCount", "INTEGER", true, 0, null, 1))
        // Typed as a set of Nothing, so no element can ever be added. This matches the CREATE
        // statements, none of which declare REFERENCES.
        val _foreignKeysWatchlist: MutableSet<Nothing> = mutableSetOf()
        val _indicesWatchlist: MutableSet<TableIndex> = mutableSetOf()
        // Arguments are index name, unique flag, columns and per-column sort order. They must
        // mirror the CREATE UNIQUE INDEX on (address, chain), including the true flag, or equals
        // will fail.
        _indicesWatchlist.add(TableIndex("index_watchlist_address_chain", true, listOf("address", "chain"), listOf("ASC", "ASC")))
        val _infoWatchlist: TableSchema = TableSchema("watchlist", _columnsWatchlist, _foreignKeysWatchlist, _indicesWatchlist)
        // Reads the layout as it actually exists in the open database, including columns, foreign
        // keys and indexes, for comparison with the expected value above.
        val _existingWatchlist: TableSchema = TableSchemas.read("watchlist", connection)
        // On mismatch the message names the table and its entity class, then prints the expected
        // schema followed by the found one. Diffing the two shows which column or index differs.
        if (!_infoWatchlist.equals(_existingWatchlist)) {
          return ValidationOutcome(false, """
              |watchlist(io.delta.banwatch.data.WatchlistEntry).
              | Expected:
              |""".trimMargin() + _infoWatchlist + """
              |
              | Found:
              |""".trimMargin() + _existingWatchlist)
        }
        val _columnsWatchlistGroup: MutableMap<kotlin.String, TableColumn> = mutableMapOf()
        _columnsWatchlistGroup.put("id", TableColumn("id", "INTEGER", true, 1, null, 1))
        _columnsWatchlistGroup.put("name", TableColumn("name", "TEXT", true, 0, null, 1))
        _columnsWatchlistGroup.put("type", TableColumn("type", "TEXT", true, 0, null, 1))
        _columnsWatchlistGroup.put("externalReference", TableColumn("externalReference", "TEXT", false, 0, null, 1))
        _columnsWatchlistGroup.put("createdAtMs", TableColumn("createdAtMs", "INTEGER", true, 0, null, 1))
        val _foreignKeysWatchlistGroup: MutableSet<Nothing> = mutableSetOf()
        val _indicesWatchlistGroup: MutableSet<TableIndex> = mutableSetOf()
        _indicesWatchlistGroup.add(TableIndex("index_watchlist_group_name", true, listOf("name"), listOf("ASC")))
        val _infoWatchlistGroup: TableSchema = TableSchema("watchlist_group", _columnsWatchlistGroup, _foreignKeysWatchlistGroup, _indicesWatchlistGroup)
        val _existingWatchlistGroup: TableSchema = TableSchemas.read("watchlist_group", connection)
        if (!_infoWatchlistGroup.equals(_existingWatchlistGroup)) {
          return ValidationOutcome(false, """
              |watchlist_group(io.delta.banwatch.data.WatchlistGroup).
              | Expected:
              |""".trimMargin() + _infoWatchlistGroup + """
              |
              | Found:
              |""".trimMargin() + _existingWatchlistGroup)
        }
        val _columnsPrebanLog: MutableMap<kotlin.String, TableColumn> = mutableMapOf()
        // Primary-key positions follow the order in PRIMARY KEY(chain, txId): chain is 1 and txId
        // is 2. Swapping that order in the CREATE statement would require swapping these numbers
        // too.
        _columnsPrebanLog.put("chain", TableColumn("chain", "TEXT", true, 1, null, 1))
        _columnsPrebanLog.put("txId", TableColumn("txId", "INTEGER", true, 2, null, 1))
        _columnsPrebanLog.put("targetAddress", TableColumn("targetAddress", "TEXT", true, 0, null, 1))
        _columnsPrebanLog.put("action", TableColumn("action", "TEXT", true, 0, null, 1))
        _columnsPrebanLog.put("submittedAt", TableColumn("submittedAt", "INTEGER", true, 0, null, 1))
        _columnsPrebanLog.put("firstBlock", TableColumn("firstBlock", "INTEGER", true, 0, null, 1))
        _columnsPrebanLog.put("confirmations", TableColumn("confirmations", "INTEGER", true, 0, null, 1))
        _columnsPrebanLog.put("required", TableColumn("required", "INTEGER", true, 0, null, 1))
        _columnsPrebanLog.put("executed", TableColumn("executed", "INTEGER", true, 0, null, 1))
        _columnsPrebanLog.put("executedAt", TableColumn("executedAt", "INTEGER", false, 0, null, 1))
        _columnsPrebanLog.put("targetBalanceUsdtAtSubmit", TableColumn("targetBalanceUsdtAtSubmit", "REAL", false, 0, null, 1))
        _columnsPrebanLog.put("targetBalanceUsdtAtFreeze", TableColumn("targetBalanceUsdtAtFreeze", "REAL", false, 0, null, 1))
        _columnsPrebanLog.put("watched", TableColumn("watched", "INTEGER", true, 0, null, 1))
        _columnsPrebanLog.put("severity", TableColumn("severity", "TEXT", true, 0, null, 1))
        val _foreignKeysPrebanLog: MutableSet<Nothing> = mutableSetOf()
        val _indicesPrebanLog: MutableSet<TableIndex> = mutableSetOf()
        // All four preban_log indexes are non-unique, hence the false flag. Each lists one
        // ascending column.
        _indicesPrebanLog.add(TableIndex("index_preban_log_submittedAt", false, listOf("submittedAt"), listOf("ASC")))
        _indicesPrebanLog.add(TableIndex("index_preban_log_targetAddress", false, listOf("targetAddress"), listOf("ASC")))
        _indicesPrebanLog.add(TableIndex("index_preban_log_watched", false, listOf("watched"), listOf("ASC")))
        _indicesPrebanLog.add(TableIndex("index_preban_log_chain", false, listOf("chain"), listOf("ASC")))
        val _infoPrebanLog: TableSchema = TableSchema("preban_log", _columnsPrebanLog, _foreignKeysPrebanLog, _indicesPrebanLog)
        val _existingPrebanLog: TableSchema = TableSchemas.read("preban_log", connection)
        if (!_infoPrebanLog.equals(_existingPrebanLog)) {
          return ValidationOutcome(false, """
              |preban_log(io.delta.banwatch.data.PreBanLog).
              | Expected:
              |""".trimMargin() + _infoPrebanLog + """
              |
              | Found:
              |""".trimMargin() + _existingPrebanLog)
        }
        val _columnsCounterpartyExposure: MutableMap<kotlin.String, TableColumn> = mutableMapOf()
        _columnsCounterpartyExposure.put("id", TableColumn("id", "INTEGER", true, 1, null, 1))
        _columnsCounterpartyExposure.put("watchedAddress", TableColumn("watchedAddress", "TEXT", true, 0, null, 1))
        _columnsCounterpartyExposure.put("counterpartyAddress", TableColumn("counterpartyAddress", "TEXT", true, 0, null, 1))
        _columnsCounterpartyExposure.put("direction", TableColumn("direction", "TEXT", true, 0, null, 1))
        _columnsCounterpartyExposure.put("chain", TableColumn("chain", "TEXT", true, 0, null, 1))
        _columnsCounterpartyExposure.put("tokenContract", TableColumn("tokenContract", "TEXT", false, 0, null, 1))
        _columnsCounterpartyExposure.put("assetSymbol", TableColumn("assetSymbol", "TEXT", false, 0, null, 1))
        _columnsCounterpartyExposure.put("amount", TableColumn("amount", "REAL", false, 0, null, 1))
        _columnsCounterpartyExposure.put("txHash", TableColumn("txHash", "TEXT", true, 0, null, 1))
        _columnsCounterpartyExposure.put("blockHeight", TableColumn("blockHeight", "INTEGER", false, 0, null, 1))
        _columnsCounterpartyExposure.put("observedAtMs", TableColumn("observedAtMs", "INTEGER", true, 0, null, 1))
        _columnsCounterpartyExposure.put("groupId", TableColumn("groupId", "INTEGER", false, 0, null, 1))
        val _foreignKeysCounterpartyExposure: MutableSet<Nothing> = mutableSetOf()
        val _indicesCounterpartyExposure: MutableSet<TableIndex> = mutableSetOf()
        // The composite index lists watchedAddress before counterpartyAddress, the same order as
        // the CREATE INDEX statement. Reversing either side alone breaks validation.
        _indicesCounterpartyExposure.add(TableIndex("index_counterparty_exposure_watchedAddress_counterpartyAddress", false, listOf("watchedAddress", "counterpartyAddress"), listOf("ASC", "ASC")))
        _indicesCounterpartyExposure.add(TableIndex("index_counterparty_exposure_counterpartyAddress", false, listOf("counterpartyAddress"), listOf("ASC")))
        _indicesCounterpartyExposure.add(TableIndex("index_counterparty_exposure_observedAtMs", false, listOf("observedAtMs"), listOf("ASC")))
        val _infoCounterpartyExposure: TableSchema = TableSchema("counterparty_exposure", _columnsCounterpartyExposure, _foreignKeysCounterpartyExposure, _indicesCounterpartyExposure)
        val _existingCounterpartyExposure: TableSchema = TableSchemas.read("counterparty_exposure", connection)
        if (!_infoCounterpartyExposure.equals(_existingCounterpartyExposure)) {
          return ValidationOutcome(false, """
              |counterparty_exposure(io.delta.banwatch.data.CounterpartyExposure).
              | Expected:
              |""".trimMargin() + _infoCounterpartyExposure + """
              |
              | Found:
              |""".trimMargin() + _existingCounterpartyExposure)
        }
        val _columnsRiskEvent: MutableMap<kotlin.String, TableColumn> = mutableMapOf()
        _columnsRiskEvent.put("id", TableColumn("id", "INTEGER", true, 1, null, 1))
        _columnsRiskEvent.put("type", TableColumn("type", "TEXT", true, 0, null, 1))
        _columnsRiskEvent.put("chain", TableColumn("chain", "TEXT", true, 0, null, 1))
        _columnsRiskEvent.put("blacklistTxId", TableColumn("blacklistTxId", "INTEGER", true, 0, null, 1))
        _columnsRiskEvent.put("watchedAddress", TableColumn("watchedAddress", "TEXT", false, 0, null, 1))
        _columnsRiskEvent.put("counterpartyAddress", TableColumn("counterpartyAddress", "TEXT", false, 0, null, 1))
        _columnsRiskEvent.put("severity", TableColumn("severity", "TEXT", true, 0, null, 1))
        _columnsRiskEvent.put("stage", TableColumn("stage", "TEXT", true, 0, null, 1))
        _columnsRiskEvent.put("exposureAmount", TableColumn("exposureAmount", "REAL", false, 0, null, 1))
        _columnsRiskEvent.put("firstDetectedMs", TableColumn("firstDetectedMs", "INTEGER", true, 0, null, 1))
        _columnsRiskEvent.put("acknowledged", TableColumn("acknowledged", "INTEGER", true, 0, null, 1))
        _columnsRiskEvent.put("acknowledgedAtMs", TableColumn("acknowledgedAtMs", "INTEGER", false, 0, null, 1))
        _columnsRiskEvent.put("acknowledgmentNote", TableColumn("acknowledgmentNote", "TEXT", false, 0, null, 1))
        _columnsRiskEvent.put("acknowledgmentReason", TableColumn("acknowledgmentReason", "TEXT", false, 0, null, 1))
        val _foreignKeysRiskEvent: MutableSet<Nothing> = mutableSetOf()
        val _indicesRiskEvent: MutableSet<TableIndex> = mutableSetOf()
        _indicesRiskEvent.add(TableIndex("index_risk_event_firstDetectedMs", false, listOf("firstDetectedMs"), listOf("ASC")))
        _indicesRiskEvent.add(TableIndex("index_risk_event_severity", false, listOf("severity"), listOf("ASC")))
        _indicesRiskEvent.add(TableIndex("index_risk_event_acknowledged", false, listOf("acknowledged"), listOf("ASC")))
        val _infoRiskEvent: TableSchema = TableSchema("risk_event", _columnsRiskEvent, _foreignKeysRiskEvent, _indicesRiskEvent)
        val _existingRiskEvent: TableSchema = TableSchemas.read("risk_event", connection)
        if (!_infoRiskEvent.equals(_existingRiskEvent)) {
          return ValidationOutcome(false, """
              |risk_event(io.delta.banwatch.data.RiskEvent).
              | Expected:
              |""".trimMargin() + _infoRiskEvent + """
              |
              | Found:
              |""".trimMargin() + _existingRiskEvent)
        }
        val _columnsAuditEntry: MutableMap<kotlin.String, TableColumn> = mutableMapOf()
        _columnsAuditEntry.put("id", TableColumn("id", "INTEGER", true, 1, null, 1))
        _columnsAuditEntry.put("event", TableColumn("event", "TEXT", true, 0, null, 1))
        _columnsAuditEntry.put("refHash", TableColumn("refHash", "TEXT", false, 0, null, 1))
        _columnsAuditEntry.put("createdAtMs", TableColumn("createdAtMs", "INTEGER", true, 0, null, 1))
        _columnsAuditEntry.put("previousHash", TableColumn("previousHash", "TEXT", true, 0, null, 1))
        _columnsAuditEntry.put("entryHash", TableColumn("entryHash", "TEXT", true, 0, null, 1))
        val _foreignKeysAuditEntry: MutableSet<Nothing> = mutableSetOf()
        val _indicesAuditEntry: MutableSet<TableIndex> = mutableSetOf()
        _indicesAuditEntry.add(TableIndex("index_audit_entry_createdAtMs", false, listOf("createdAtMs"), listOf("ASC")))
        val _infoAuditEntry: TableSchema = TableSchema("audit_entry", _columnsAuditEntry, _foreignKeysAuditEntry, _indicesAuditEntry)
        val _existingAuditEntry: TableSchema = TableSchemas.read("audit_entry", connection)
        if (!_infoAuditEntry.equals(_existingAuditEntry)) {
          return ValidationOutcome(false, """
              |audit_entry(io.delta.banwatch.data.AuditEntry).
              | Expected:
              |""".trimMargin() + _infoAuditEntry + """
              |
              | Found:
              |""".trimMargin() + _existingAuditEntry)
        }
        // Reached only when all six tables matched, so no error message is attached.
        return ValidationOutcome(true, null)
      }
    }
  }

  /**
   * Both maps stay empty because the schema declares no views and no shadow tables. The table-name
   * list must contain every table whose changes observers should hear about, currently all six.
   */
  override fun createInvalidationTracker(): TableInvalidationTracker {
    val _shadowTablesMap: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    val _viewTables: MutableMap<kotlin.String, Set<kotlin.String>> = mutableMapOf()
    return TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "watchlist", "watchlist_group", "preban_log",
        "counterparty_exposure", "risk_event", "audit_entry")
  }

  /**
   * Clears the same six tables listed in dropAllTables and the tracker. A table left out of this
   * list would keep its rows after a clear.
   */
  override fun clearAllTables() {
    performClear(false, "watchlist", "watchlist_group", "preban_log", "counterparty_exposure", "risk_event",
        "audit_entry")
  }

  /**
   * No automatic migrations are registered, so the specs map passed in is never read and the
   * returned list is always empty.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<SchemaMigration> {
    val autoMigrations: MutableList<SchemaMigration> = mutableListOf()
    return autoMigrations
  }

  /**
   * Returns an empty set because no auto-migration spec classes are required.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, giving one entry
   * per DAO and six in total. The base class can use this to check that needed converters are
   * available.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(WatchlistDao::class, WatchlistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WatchlistGroupDao::class, WatchlistGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PreBanLogDao::class, PreBanLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CounterpartyDao::class, CounterpartyDao_Impl.requiredConverters)
    _typeConvertersMap.put(RiskEventDao::class, RiskEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AuditDao::class, AuditDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Each accessor reads its lazy field, so the first call to a given DAO constructs it and later
   * calls return the cached instance.
   */
  public override fun watchlistDao(): WatchlistDao = _watchlistDao.value

  public override fun watchlistGroupDao(): WatchlistGroupDao = _watchlistGroupDao.value

  public override fun preBanLogDao(): PreBanLogDao = _preBanLogDao.value

  public override fun counterpartyDao(): CounterpartyDao = _counterpartyDao.value

  public override fun riskEventDao(): RiskEventDao = _riskEventDao.value

  public override fun auditDao(): AuditDao = _auditDao.value

  /**
   * Each factory passes this database into its DAO implementation. They are called only from the
   * lazy initializers above, so each runs at most once per database object.
   */
  private fun createWatchlistDao(): WatchlistDao = WatchlistDao_Impl(this)

  private fun createWatchlistGroupDao(): WatchlistGroupDao = WatchlistGroupDao_Impl(this)

  private fun createPreBanLogDao(): PreBanLogDao = PreBanLogDao_Impl(this)

  private fun createCounterpartyDao(): CounterpartyDao = CounterpartyDao_Impl(this)

  private fun createRiskEventDao(): RiskEventDao = RiskEventDao_Impl(this)

  private fun createAuditDao(): AuditDao = AuditDao_Impl(this)
}
