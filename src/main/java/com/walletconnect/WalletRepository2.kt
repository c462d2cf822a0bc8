/*
 * Wraps the main database's wallet and account tables for reordering, renaming and key lookups.
 */
package com.walletconnect

import com.veltero.app.room.MainDatabase
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

class WalletRepository2(
    val database: MainDatabase
) {

    /**
     * Pairs are applied one at a time, in list order.
     */
    suspend fun reorderWallets(pairList: List<Pair<Long,Long>>) =
        pairList.forEach { (from, to) -> database.walletDao.changeOrder(from, to) }

    suspend fun getAccount(walletId: Long) = database.accountDao.getAccount(walletId)

    /**
     * A null public key returns null without a database query.
     */
    suspend fun getPrivateKey(publicKey: String?): String? = publicKey?.let { database.accountDao.getPrivateKey(it) }

    suspend fun renameWallet(wallet: WalletDataEntity, publicKey: String?, name: String) {
        database.walletDao.updateName(wallet.id, name)
        database.accountDao.updateId(wallet.publicKey, publicKey)
    }
}
