/*
 * Declares the Room database at schema version 2, with five entity tables, their type converters
 * and one DAO accessor per table. It also defines a migration from version 1 that rebuilds the
 * seeds table. The version number here, the migration's target version and the table definitions
 * used by the database implementation all have to agree.
 */
package com.veltero.app.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.veltero.app.room.converters.BigDecimalConverter
import com.veltero.app.room.converters.BigIntegerConverter
import com.veltero.app.room.converters.DataConverter
import com.veltero.app.room.converters.GasInfoConverter
import com.veltero.app.room.converters.TransactionDataConverter
import com.veltero.app.room.dao.AccountDao
import com.veltero.app.room.dao.CacheDao
import com.veltero.app.room.dao.SeedsDao
import com.veltero.app.room.dao.TransactionDao
import com.veltero.app.room.dao.WalletDao
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.SeedsDaoEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.WalletDaoEntity

/**
 * The version must equal the number passed to RoomOpenHelper.Delegate in the implementation and
 * the end version of MIGRATION_1_2. Raising it without a matching Migration makes Room fail at
 * open, unless destructive migration is enabled.
 */
@Database(
    entities = [
        TransactionDaoEntity::class,
        WalletDaoEntity::class,
        AccountDaoEntity::class,
        SeedsDaoEntity::class,
        CacheDaoEntity::class
    ],
    version = 2,
    exportSchema = false
)
/**
 * These converters turn the non-primitive entity fields into column values. The implementation
 * reports per-DAO converter needs, and each listed class must be able to satisfy them.
 */
@TypeConverters(
    DataConverter::class, TransactionDataConverter::class,
    BigDecimalConverter::class, BigIntegerConverter::class, GasInfoConverter::class
)
/**
 * Each abstract DAO property is overridden with a lazily built, per-instance DAO.
 */
abstract class MainDatabase : RoomDatabase() {
    abstract val accountDao: AccountDao
    abstract val cacheDao: CacheDao
    abstract val seedsDao: SeedsDao
    abstract val transactionDao: TransactionDao
    abstract val walletDao: WalletDao
}

// Rebuilds SeedsDaoEntity through a temporary table so that its schema matches version 2.
val MIGRATION_1_2 = object : Migration(1, 2) {
    // The steps run in the order Room calls migrate, so a failing statement leaves later steps
    // unrun.
    override fun migrate(database: SupportSQLiteDatabase) {
        // This column list has to match the version-2 SeedsDaoEntity expected in onValidateSchema
        // exactly, or validation rejects the migrated database.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `temp_SeedsDaoEntity` (" +
                    "`seedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`seedName` TEXT NOT NULL, " +
                    "`seeds` TEXT NOT NULL, " +
                    "`seedOrder` INTEGER)"
        )
        // SELECT * copies by position. The version-1 table must therefore have exactly these four
        // columns in this order, or the insert fails or misplaces values.
        database.execSQL("INSERT INTO `temp_SeedsDaoEntity` SELECT * FROM `SeedsDaoEntity`")
        // The old table is renamed out of the way first so that the name is free for the rebuilt
        // table in the next step.
        database.execSQL("ALTER TABLE `SeedsDaoEntity` RENAME TO `original_SeedsDaoEntity`")
        database.execSQL("ALTER TABLE `temp_SeedsDaoEntity` RENAME TO `SeedsDaoEntity`")
        database.execSQL("DROP TABLE IF EXISTS `original_SeedsDaoEntity`")
    }
}
