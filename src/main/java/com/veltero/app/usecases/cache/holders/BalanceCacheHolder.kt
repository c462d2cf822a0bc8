/*
 * Joins wallet access from WalletCacheHolder with the balance network cache into one contract,
 * restating each balance member as an override and adding a string lookup by Int.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.fasterxml.jackson.core.JsonProcessingException
import kotlinx.coroutines.flow.Flow

interface BalanceCacheHolder : WalletCacheHolder, BalanceCacheAbstractHolder {
    /**
     * The empty companion gives a receiver for extension functions called through the interface
     * name.
     */
    companion object {}

    override val networkAll: BalanceNetworkEntity

    override val balanceNetworksFlow: Flow<List<BalanceNetworkEntity>>

    override fun getBalanceNetworksFlow(wallet: String): Flow<List<BalanceNetworkEntity>>

    override val balanceNetworksFlowWithAll: Flow<List<BalanceNetworkEntity>>

    override suspend fun getBalanceNetworks(wallet: String): List<BalanceNetworkEntity>

    @Throws(JsonProcessingException::class)
    override suspend fun setBalanceNetworks(balances: List<BalanceNetworkEntity>, wallet: String)

    fun getString(res: Int): String
}
