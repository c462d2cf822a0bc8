package com.walletconnect

import com.veltero.app.room.MainDatabase
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * The clear-wallets use case: removes every stored wallet, phrase, account, transaction and cached
 * value, and the app's preferences (PIN, biometry, theme, auto-lock, language). The database key
 * stays, so the emptied database opens again.
 */
class MainDatabaseViewModel(
    val database: MainDatabase,
    val cacheUseCase: CacheUseCase,
    val preferences: AppPreferences,
) {

    suspend fun clearAll() {
        database.clearAllTables()
        cacheUseCase.clearCustomData()
        preferences.clear()
    }

    /** Removes the stored phrases that no account uses any more (their wallets were deleted). */
    suspend fun cleanUp() {
        database.seedsDao.getAll()
            .filter { database.accountDao.getAccountsCountBySeedId(it.seedId) == 0L }
            .forEach { database.seedsDao.remove(it.seedId) }
    }
}
