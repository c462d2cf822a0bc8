package com.walletconnect

import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The app's transaction records, through the protocols. The cacheUseCase is not used when saving.
 */
class TransactionSaver(val protocolManager: ProtocolManager, val cacheUseCase: CacheUseCase) {
    suspend fun saveTransaction(transaction: TransactionDaoEntity) {
        // The transaction is stored under its own walletKey, not the current wallet address.
        protocolManager.saveTransaction(transaction.walletKey, transaction)
    }

    /** The stored transaction with this hash (or id) of the current wallet, as it changes; null while there is none. */
    suspend fun getTransaction(hash: String): Flow<TransactionDaoEntity?> {
        val wallet = cacheUseCase.getCurrentWallet() ?: return flowOf(null)
        return protocolManager.getTransactionFlow(wallet.publicKey, wallet.protocolType, hash)
    }
}
