/*
 * Stores seed rows in SeedsDaoEntity, each with a seedId, the seeds text, a name and an order. add
 * returns the row id of the inserted row, and the other queries read, rename, reorder or delete
 * rows by seedId.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.veltero.app.room.entities.SeedsDaoEntity

@Dao
interface SeedsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(seed: SeedsDaoEntity): Long

    @Query("SELECT COUNT(*) FROM SeedsDaoEntity")
    suspend fun getCount(): Long

    @Query("SELECT seeds FROM SeedsDaoEntity WHERE seedId = :seedId")
    suspend fun getSeed(seedId: Long): String

    /**
     * Looks up by the stored seeds text itself; null when no row holds exactly this value.
     */
    @Query("SELECT seedId FROM SeedsDaoEntity WHERE seeds = :seed")
    suspend fun getSeedId(seed: String): Long?

    @Query("SELECT * FROM SeedsDaoEntity")
    suspend fun getAll(): List<SeedsDaoEntity>

    @Query("SELECT seedName FROM SeedsDaoEntity WHERE seedId = :seedId")
    suspend fun getSeedName(seedId: Long): String

    @Query("DELETE FROM SeedsDaoEntity")
    suspend fun clear()

    @Query("UPDATE SeedsDaoEntity SET seedName = :value WHERE seedId = :seedId")
    suspend fun updateName(seedId: Long, value: String)

    /**
     * Sets name and order in one statement, so both change together.
     */
    @Query("UPDATE SeedsDaoEntity SET seedName = :name, seedOrder = :order WHERE seedId = :seedId")
    suspend fun updateNameAndOrder(seedId: Long, name: String, order: Long)

    /**
     * Deletes only the seed row; accounts and wallets with this seedId are handled by their own
     * DAOs.
     */
    @Query("DELETE FROM SeedsDaoEntity WHERE seedId = :seedId")
    suspend fun remove(seedId: Long)


}
