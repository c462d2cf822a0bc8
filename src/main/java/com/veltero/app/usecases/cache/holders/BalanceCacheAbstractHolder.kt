/*
 * Declares how balance networks are cached per wallet: read once through suspend calls or observed
 * as flows, and written back per wallet.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.fasterxml.jackson.core.JsonProcessingException
import kotlinx.coroutines.flow.Flow

interface BalanceCacheAbstractHolder {
    val networkAll: BalanceNetworkEntity

    val balanceNetworksFlow: Flow<List<BalanceNetworkEntity>>

    fun getBalanceNetworksFlow(wallet: String): Flow<List<BalanceNetworkEntity>>

    val balanceNetworksFlowWithAll: Flow<List<BalanceNetworkEntity>>

    suspend fun getBalanceNetworks(wallet: String): List<BalanceNetworkEntity>

    /**
     * Declared so that Java callers see Jackson's serialization failure as a checked exception.
     */
    @Throws(JsonProcessingException::class)
    suspend fun setBalanceNetworks(balances: List<BalanceNetworkEntity>, wallet: String)
}
