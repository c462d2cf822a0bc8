/*
 * Implements the abstract database by supplying the SQLite open helper, the table-change tracker,
 * table clearing and the DAO instances. When Room opens the file, the delegate in createOpenHelper
 * either creates all five tables on a fresh install or, after migrations run, checks each table's
 * live schema against the expected columns and stops at the first mismatch. onOpen then stores the
 * connection and starts the invalidation tracker, whose table list names the same five tables.
 * Each DAO is built lazily from this instance and kept for its lifetime, so repeated property
 * reads return one object.
 */
package com.veltero.app.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.veltero.app.room.dao.AccountDao
import com.veltero.app.room.dao.AccountDao_Impl
import com.veltero.app.room.dao.CacheDao
import com.veltero.app.room.dao.CacheDao_Impl
import com.veltero.app.room.dao.SeedsDao
import com.veltero.app.room.dao.SeedsDao_Impl
import com.veltero.app.room.dao.TransactionDao
import com.veltero.app.room.dao.TransactionDao_Impl
import com.veltero.app.room.dao.WalletDao
import com.veltero.app.room.dao.WalletDao_Impl

/**
 * Concrete database that Room instantiates. All schema knowledge used at open time lives in the
 * delegate below.
 */
class MainDatabase_Impl : MainDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads still construct only one DAO.
   * Each DAO receives this database to run its queries.
   */
  private val _transactionDao: Lazy<TransactionDao> = lazy {
    TransactionDao_Impl(this)
  }

  private val _walletDao: Lazy<WalletDao> = lazy {
    WalletDao_Impl(this)
  }

  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _seedsDao: Lazy<SeedsDao> = lazy {
    SeedsDao_Impl(this)
  }

  private val _cacheDao: Lazy<CacheDao> = lazy {
    CacheDao_Impl(this)
  }

  /**
   * Room calls this once while building the database. The returned helper defers actual file
   * opening until the first readable or writable database request.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(2) must match the version in @Database. The two strings passed after the delegate
    // are the identity hashes RoomOpenHelper compares with room_master_table. The first must equal
    // the value inserted in createAllTables, or an existing file is treated as a different schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so
      // re-running it against existing tables changes nothing.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Primary key is the text id. Nullable columns here must stay nullable in the validation
        // map below, since validation compares nullability column by column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionDaoEntity` (`id` TEXT NOT NULL, `hash` TEXT, `walletKey` TEXT NOT NULL, `transactionAddress` TEXT, `typeProtocol` TEXT NOT NULL, `typeTransaction` TEXT NOT NULL, `typeEth` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `lastStatus` TEXT NOT NULL, `approve` INTEGER NOT NULL, `networkRpcs` TEXT NOT NULL, `networkName` TEXT NOT NULL, `networkCode` TEXT NOT NULL, `networkExplorer` TEXT NOT NULL, `networkIcon` TEXT NOT NULL, `networkChainId` INTEGER, `tokenName` TEXT NOT NULL, `tokenCode` TEXT NOT NULL, `tokenIcon` TEXT NOT NULL, `tokenAddress` TEXT NOT NULL, `tokenPrice` TEXT, `tokenGasName` TEXT NOT NULL, `tokenGasCode` TEXT NOT NULL, `tokenGasPrice` TEXT, `tokenGasIcon` TEXT NOT NULL, `tokenGasAddress` TEXT NOT NULL, `amount` TEXT NOT NULL, `amountInWei` TEXT, `gasInfo` TEXT NOT NULL, `transactionData` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // `order` is quoted because it is an SQL keyword. id is AUTOINCREMENT, so inserting with
        // id 0 or null lets SQLite assign it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletDaoEntity` (`seedId` INTEGER, `accountId` TEXT NOT NULL, `order` INTEGER NOT NULL, `walletName` TEXT NOT NULL, `walletIcon` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AccountDaoEntity` (`publicKey` TEXT NOT NULL, `seedId` INTEGER, `privateKey` TEXT NOT NULL, `protocolType` TEXT NOT NULL, `payrollToken` TEXT, `walletUserId` TEXT, `walletIndex` INTEGER, PRIMARY KEY(`publicKey`))")
        // Same definition as the temp table in MIGRATION_1_2, which is what lets a migrated file
        // pass validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SeedsDaoEntity` (`seedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seedName` TEXT NOT NULL, `seeds` TEXT NOT NULL, `seedOrder` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheDaoEntity` (`cacheKey` TEXT NOT NULL, `data` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))")
        // room_master_table holds the identity hash that Room reads on later opens to detect a
        // schema change without a version bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdf7cca2ca5b5007a6e9bc0c3ebc5bc6')")
      }

      // Used for destructive migration. Only the five entity tables are dropped, and callbacks
      // hear onDestructiveMigration after the tables are gone.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `TransactionDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `WalletDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `AccountDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `SeedsDaoEntity`")
        db.execSQL("DROP TABLE IF EXISTS `CacheDaoEntity`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      // Forwards creation to any user callbacks registered on the builder. A null list means none
      // were registered.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      // The connection is stored and the invalidation tracker initialised before user onOpen
      // callbacks run, so a callback that queries already works with change tracking.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Runs before any Migration, so migrations do not trip over triggers tied to FTS tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing to do after migrations. Validation happens separately in onValidateSchema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // For each table, builds the expected TableInfo and compares it with TableInfo.read of the
      // live table. It returns on the first mismatch, so later tables go unchecked.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 31 equals the number of columns put below. Column arguments are name, SQL type,
        // not-null flag, primary-key position (0 means not part of the key), default value and
        // origin.
        val _columnsTransactionDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(31)
        // The only column with key position 1, matching PRIMARY KEY(`id`) in createAllTables.
        _columnsTransactionDaoEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("hash", TableInfo.Column("hash", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("walletKey", TableInfo.Column("walletKey", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("transactionAddress",
            TableInfo.Column("transactionAddress", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("typeProtocol", TableInfo.Column("typeProtocol", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("typeTransaction", TableInfo.Column("typeTransaction",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("typeEth", TableInfo.Column("typeEth", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("createTime", TableInfo.Column("createTime", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("updateTime", TableInfo.Column("updateTime", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("lastStatus", TableInfo.Column("lastStatus", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("approve", TableInfo.Column("approve", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkRpcs", TableInfo.Column("networkRpcs", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkName", TableInfo.Column("networkName", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkCode", TableInfo.Column("networkCode", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkExplorer",
            TableInfo.Column("networkExplorer", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkIcon", TableInfo.Column("networkIcon", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("networkChainId",
            TableInfo.Column("networkChainId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenName", TableInfo.Column("tokenName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenCode", TableInfo.Column("tokenCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenIcon", TableInfo.Column("tokenIcon", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenAddress", TableInfo.Column("tokenAddress", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenPrice", TableInfo.Column("tokenPrice", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasName", TableInfo.Column("tokenGasName", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasCode", TableInfo.Column("tokenGasCode", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasPrice", TableInfo.Column("tokenGasPrice", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasIcon", TableInfo.Column("tokenGasIcon", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("tokenGasAddress", TableInfo.Column("tokenGasAddress",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("amountInWei", TableInfo.Column("amountInWei", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("gasInfo", TableInfo.Column("gasInfo", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionDaoEntity.put("transactionData",
            TableInfo.Column("transactionData", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the live table must also have no foreign keys or indices; adding one in
        // SQL without adding it here fails validation.
        val _foreignKeysTransactionDaoEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesTransactionDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTransactionDaoEntity: TableInfo = TableInfo("TransactionDaoEntity",
            _columnsTransactionDaoEntity, _foreignKeysTransactionDaoEntity,
            _indicesTransactionDaoEntity)
        // TableInfo.read inspects the actual table in the opened file, so the comparison reflects
        // whatever migrations produced.
        val _existingTransactionDaoEntity: TableInfo = TableInfo.read(db, "TransactionDaoEntity")
        if (!_infoTransactionDaoEntity.equals(_existingTransactionDaoEntity)) {
          // A false result makes Room refuse the open. The message prints both the expected and
          // the found schema so the differing column can be spotted.
          return RoomOpenHelper.ValidationResult(false, """
              |TransactionDaoEntity(com.veltero.app.room.entities.TransactionDaoEntity).
              | Expected:
              |""".trimMargin() + _infoTransactionDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingTransactionDaoEntity)
        }
        // Six columns. id is declared last in the CREATE statement yet is the sole key column,
        // position 1.
        val _columnsWalletDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsWalletDaoEntity.put("seedId", TableInfo.Column("seedId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("walletName", TableInfo.Column("walletName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("walletIcon", TableInfo.Column("walletIcon", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletDaoEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWalletDaoEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesWalletDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWalletDaoEntity: TableInfo = TableInfo("WalletDaoEntity", _columnsWalletDaoEntity,
            _foreignKeysWalletDaoEntity, _indicesWalletDaoEntity)
        val _existingWalletDaoEntity: TableInfo = TableInfo.read(db, "WalletDaoEntity")
        if (!_infoWalletDaoEntity.equals(_existingWalletDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WalletDaoEntity(com.veltero.app.room.entities.WalletDaoEntity).
              | Expected:
              |""".trimMargin() + _infoWalletDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingWalletDaoEntity)
        }
        // publicKey is the text primary key. seedId, payrollToken, walletUserId and walletIndex
        // are nullable, matching the CREATE statement.
        val _columnsAccountDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsAccountDaoEntity.put("publicKey", TableInfo.Column("publicKey", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("seedId", TableInfo.Column("seedId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("privateKey", TableInfo.Column("privateKey", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("protocolType", TableInfo.Column("protocolType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("payrollToken", TableInfo.Column("payrollToken", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("walletUserId", TableInfo.Column("walletUserId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDaoEntity.put("walletIndex", TableInfo.Column("walletIndex", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountDaoEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesAccountDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAccountDaoEntity: TableInfo = TableInfo("AccountDaoEntity",
            _columnsAccountDaoEntity, _foreignKeysAccountDaoEntity, _indicesAccountDaoEntity)
        val _existingAccountDaoEntity: TableInfo = TableInfo.read(db, "AccountDaoEntity")
        if (!_infoAccountDaoEntity.equals(_existingAccountDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AccountDaoEntity(com.veltero.app.room.entities.AccountDaoEntity).
              | Expected:
              |""".trimMargin() + _infoAccountDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAccountDaoEntity)
        }
        // Four columns matching what MIGRATION_1_2 creates. seedOrder is the only nullable one, so
        // a migrated row with no order value passes.
        val _columnsSeedsDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsSeedsDaoEntity.put("seedId", TableInfo.Column("seedId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeedsDaoEntity.put("seedName", TableInfo.Column("seedName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeedsDaoEntity.put("seeds", TableInfo.Column("seeds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeedsDaoEntity.put("seedOrder", TableInfo.Column("seedOrder", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSeedsDaoEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesSeedsDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSeedsDaoEntity: TableInfo = TableInfo("SeedsDaoEntity", _columnsSeedsDaoEntity,
            _foreignKeysSeedsDaoEntity, _indicesSeedsDaoEntity)
        val _existingSeedsDaoEntity: TableInfo = TableInfo.read(db, "SeedsDaoEntity")
        if (!_infoSeedsDaoEntity.equals(_existingSeedsDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SeedsDaoEntity(com.veltero.app.room.entities.SeedsDaoEntity).
              | Expected:
              |""".trimMargin() + _infoSeedsDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSeedsDaoEntity)
        }
        // Three columns keyed by cacheKey. data may be null while date is required.
        val _columnsCacheDaoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsCacheDaoEntity.put("cacheKey", TableInfo.Column("cacheKey", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheDaoEntity.put("data", TableInfo.Column("data", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCacheDaoEntity.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCacheDaoEntity: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesCacheDaoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCacheDaoEntity: TableInfo = TableInfo("CacheDaoEntity", _columnsCacheDaoEntity,
            _foreignKeysCacheDaoEntity, _indicesCacheDaoEntity)
        val _existingCacheDaoEntity: TableInfo = TableInfo.read(db, "CacheDaoEntity")
        if (!_infoCacheDaoEntity.equals(_existingCacheDaoEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CacheDaoEntity(com.veltero.app.room.entities.CacheDaoEntity).
              | Expected:
              |""".trimMargin() + _infoCacheDaoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingCacheDaoEntity)
        }
        // Reached only when all five tables match. The message is null because there is nothing to
        // report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "fdf7cca2ca5b5007a6e9bc0c3ebc5bc6", "75a4d6c43c78f506f329624f139d9130")
    // The helper opens the file named in the builder config. A null name there gives an in-memory
    // database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).apply {
      name(config.name)
      callback(_openCallback)
    }.build()
    // Uses the builder's factory, so a custom SQLite implementation supplied through the builder
    // is respected.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables and no views, so both maps are empty. The names listed must match the real
   * table names, or observers of those tables are never notified.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "TransactionDaoEntity","WalletDaoEntity","AccountDaoEntity","SeedsDaoEntity","CacheDaoEntity")
  }

  /**
   * Deletes every row but keeps the tables and room_master_table, so the schema and identity hash
   * survive. Throws if called on the main thread.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All five deletes commit together. If any fails, setTransactionSuccessful is skipped and
      // endTransaction rolls the whole set back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `TransactionDaoEntity`")
      _db.execSQL("DELETE FROM `WalletDaoEntity`")
      _db.execSQL("DELETE FROM `AccountDaoEntity`")
      _db.execSQL("DELETE FROM `SeedsDaoEntity`")
      _db.execSQL("DELETE FROM `CacheDaoEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run even after a rollback. The query's cursor is closed at once
      // because only its side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room checks these
   * against the converters it has available.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(TransactionDao::class.java, TransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WalletDao::class.java, WalletDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountDao::class.java, AccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SeedsDao::class.java, SeedsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CacheDao::class.java, CacheDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, because no auto-migrations are declared. Version upgrades therefore depend on Migration
   * objects such as MIGRATION_1_2 being added through the builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations. The spec map it receives is unused.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading any DAO property forces its lazy value, building the DAO on first access only.
   */
  public override val transactionDao: TransactionDao
    get() = _transactionDao.value

  public override val walletDao: WalletDao
    get() = _walletDao.value

  public override val accountDao: AccountDao
    get() = _accountDao.value

  public override val seedsDao: SeedsDao
    get() = _seedsDao.value

  public override val cacheDao: CacheDao
    get() = _cacheDao.value
}
