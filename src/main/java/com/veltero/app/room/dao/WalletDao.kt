/*
 * Room access to WalletDaoEntity rows, each holding a name, icon, display order, seedId and the
 * accountId that links it to an account row. insert returns the new row id; later calls change
 * single columns by that id. getMaxOrder gives the highest order in use, or null when the table is
 * empty.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.veltero.app.room.entities.WalletDaoEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface WalletDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wallet: WalletDaoEntity): Long

    /**
     * order is an SQL keyword, hence the backticks.
     */
    @Query("UPDATE WalletDaoEntity SET `order` = :newOrder WHERE id = :id")
    suspend fun changeOrder(id: Long, newOrder: Long)

    /**
     * With no ORDER BY, which row comes back is not fixed; null when the table is empty.
     */
    @Query("SELECT * FROM WalletDaoEntity LIMIT 1")
    suspend fun first(): WalletDaoEntity?

    @Query("DELETE FROM WalletDaoEntity")
    suspend fun clear()

    @Query("UPDATE WalletDaoEntity SET walletName = :value WHERE id = :id")
    suspend fun updateName(id: Long, value: String)

    @Query("UPDATE WalletDaoEntity SET walletIcon = :value WHERE id = :id")
    suspend fun updateIcon(id: Long, value: String)

    /**
     * Points the wallet at another account; the AccountDao joins then use the new accountId.
     */
    @Query("UPDATE WalletDaoEntity SET accountId = :address WHERE id = :id")
    suspend fun updateAddress(id: Long, address: String)

    @Query("SELECT walletName FROM WalletDaoEntity WHERE id = :id")
    fun getName(id: Long): Flow<String>

    @Query("SELECT walletIcon FROM WalletDaoEntity WHERE id = :id")
    fun getIcon(id: Long): Flow<String?>

    @Query("SELECT * FROM WalletDaoEntity WHERE seedId == :seedsId")
    suspend fun getWalletsBySeeds(seedsId: Long): List<WalletDaoEntity>
    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("SELECT * FROM WalletDaoEntity")
    fun getAllWallets(): List<WalletDaoEntity>

    @Query("SELECT COUNT(*) FROM WalletDaoEntity")
    suspend fun getCount(): Long

    @Query("SELECT MAX (`order`) FROM WalletDaoEntity")
    suspend fun getMaxOrder():Long?

    @Query("DELETE FROM WalletDaoEntity WHERE seedId == :seedId")
    suspend fun deleteAllBySeed(seedId: Long)


    /**
     * Deletes one wallet but not its account row.
     */
    @Query("DELETE FROM WalletDaoEntity WHERE id == :id")
    suspend fun deleteWallet(id: Long)
}
