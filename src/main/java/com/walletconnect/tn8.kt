package com.walletconnect

import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * The cacheUseCase is held but not used when saving.
 */
class TransactionSaver(val protocolManager: ProtocolManager, val cacheUseCase: CacheUseCase) {
    suspend fun saveTransaction(transaction: TransactionDaoEntity) {
        // The transaction is stored under its own walletKey, not the current wallet address.
        protocolManager.saveTransaction(transaction.walletKey, transaction)
    }
}
