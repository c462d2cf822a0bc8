package com.walletconnect

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R

/**
 * Removes one wallet and, when no other wallet shares them, its account (with the private key) and its
 * transactions, as DeleteSeedLambda does for a whole phrase: when it was the current wallet, the first remaining
 * one becomes current. False when no wallet remains.
 */
suspend fun WalletRepository2.deleteAccount(wallet: WalletDataEntity?, cacheUseCase: CacheUseCase): Boolean {
    wallet ?: throw UserFacingException(StringResource(R.string.error_wallet))
    val currentWallet = cacheUseCase.getCurrentWallet()
    database.walletDao.deleteWallet(wallet.id)
    if (database.walletDao.getAllWallets().none { it.accountId == wallet.publicKey }) {
        database.accountDao.delete(wallet.publicKey)
        database.transactionDao.clear(wallet.publicKey)
    }
    if (currentWallet?.id == wallet.id) {
        val newCurrentWallet = database.walletDao.first() ?: return false
        val newWalletData = getAccount(newCurrentWallet.id) ?: throw UserFacingException(StringResource(R.string.error_wallet))
        cacheUseCase.setCurrentWallet(newWalletData)
        cacheUseCase.setStartNetworkId(null)
    }
    return true
}
