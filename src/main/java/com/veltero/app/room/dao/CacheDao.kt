/*
 * Key-value cache over CacheDaoEntity rows found by cacheKey: add overwrites on conflict, get
 * observes one key as a Flow, getValue reads it once and gives null when absent, remove deletes
 * it.
 */
package com.veltero.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.veltero.app.room.entities.CacheDaoEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(data: CacheDaoEntity)

    @Query("SELECT * FROM CacheDaoEntity WHERE cacheKey = :key")
    fun get(key: String): Flow<CacheDaoEntity>

    @Query("SELECT * FROM CacheDaoEntity WHERE cacheKey = :key")
    suspend fun getValue(key: String): CacheDaoEntity?

    @Query("DELETE FROM CacheDaoEntity WHERE cacheKey = :key")
    suspend fun remove(key: String)

}
