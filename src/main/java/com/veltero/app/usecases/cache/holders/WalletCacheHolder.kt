/*
 * Extends the current-wallet contract with the repositories and Jackson ObjectMapper that
 * implementers share, plus a flow of the wallet and a separate getWalletValue read.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.fasterxml.jackson.databind.ObjectMapper
import com.walletconnect.CacheRepository
import com.walletconnect.WalletRepository2
import kotlinx.coroutines.flow.Flow

interface WalletCacheHolder : WalletCacheAbstractHolder {

    /**
     * The empty companion gives a receiver for extension functions called through the interface
     * name.
     */
    companion object

    val accountRepository: WalletRepository2

    val cacheRepository: CacheRepository

    val objectMapper: ObjectMapper

    override suspend fun getCurrentWallet(): WalletDataEntity?

    override suspend fun getCurrentWalletAddress(): String?

    val walletFlow: Flow<WalletDataEntity?>

    suspend fun getWalletValue(): WalletDataEntity?

    override suspend fun setCurrentWallet(wallet: WalletDataEntity)

}
