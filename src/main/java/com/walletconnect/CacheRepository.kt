/*
 * Thin access layer over the cache table keyed by string: one-shot suspend calls for insert, read
 * and delete, plus an observable stream per key.
 */
package com.walletconnect

import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.CacheDaoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class CacheRepository(private val mainDatabase: MainDatabase) {

    suspend fun insert(cacheData: CacheDaoEntity) {
        mainDatabase.cacheDao.add(cacheData)
    }

    fun observeByKey(key: String): Flow<CacheDaoEntity?> {
        // Equal consecutive emissions are filtered out, so collectors react only when the stored
        // entry actually changes, including to or from null.
        return mainDatabase.cacheDao.get(key).distinctUntilChanged()
    }

    suspend fun readValue(key: String): CacheDaoEntity? {
        return mainDatabase.cacheDao.getValue(key)
    }

    suspend fun removeValue(key: String) {
        mainDatabase.cacheDao.remove(key)
    }
}
