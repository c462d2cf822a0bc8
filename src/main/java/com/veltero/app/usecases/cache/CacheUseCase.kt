/*
 * Defines the cache contract that joins five holder interfaces and adds suspend reads and writes
 * for URLs, swap tokens, token info, user tokens, bridge and available networks, lock level,
 * Bitcoin unspent data and the last fee. Several values pair a suspend getter with a Flow, so
 * callers can read once or observe.
 */
package com.veltero.app.usecases.cache

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.bitcoin.UnspentData
import com.veltero.app.usecases.LockData
import com.veltero.app.usecases.cache.holders.BalanceCacheAbstractHolder
import com.veltero.app.usecases.cache.holders.PayHolder
import com.veltero.app.usecases.cache.holders.PayrollCacheHolder
import com.veltero.app.usecases.cache.holders.StartNetworkAbstractHolder
import com.veltero.app.usecases.cache.holders.WalletCacheAbstractHolder
import com.fasterxml.jackson.core.JsonProcessingException

import kotlinx.coroutines.flow.Flow

import org.json.JSONException

/**
 * Any implementation must also satisfy the wallet, balance, start network, payroll and pay holder
 * contracts.
 */
interface CacheUseCase : WalletCacheAbstractHolder, BalanceCacheAbstractHolder,
    StartNetworkAbstractHolder, PayrollCacheHolder, PayHolder {

    @Throws(JSONException::class)
    suspend fun getUrls(): List<String>
    suspend fun setUrls(urls: List<String>)
    val urlsFlow: Flow<List<String>>

    /**
     * Serialization of the token list may fail with JsonProcessingException; chainId may be null.
     */
    @Throws(JsonProcessingException::class)
    suspend fun saveSwapTokens(type: ProtocolType, chainId: Long?, tokens: List<String>)
    /**
     * The result is nullable, unlike getUrls, so callers must handle a missing list.
     */
    suspend fun getSwapTokens(type: ProtocolType, chainId: Long?): List<String>?

    val initLoading: Flow<Boolean>

    suspend fun setTokensInfo(value: List<TokenInfoEntity>)
    suspend fun getTokensInfo(): List<TokenInfoEntity>?
    val tokensInfoFlow: Flow<List<TokenInfoEntity>>

    suspend fun addUserToken(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity)
    suspend fun deleteUserToken(walletAddress: String, network: BalanceNetworkEntity, token: BalanceTokenEntity)
    /**
     * Both network keys are nullable, yet the result is always a non-null list.
     */
    suspend fun getUserTokens(walletAddress: String, networkId: String?, networkChainId: Long?): List<AvailableTokenEntity>

    suspend fun setBridgeNetworks(value: List<BridgeNetworkEntity>)
    suspend fun getBridgeNetworks(): List<BridgeNetworkEntity>
    val bridgeNetworksFlow: Flow<List<BridgeNetworkEntity>>

    suspend fun setAvailableNetworks(value: List<AvailableNetworkEntity>)
    /**
     * The result is nullable, while getBridgeNetworks returns a non-null list.
     */
    suspend fun getAvailableNetworks(): List<AvailableNetworkEntity>?
    val availableNetworksFlow: Flow<List<AvailableNetworkEntity>>

    /**
     * The setter below accepts null, matching this nullable getter.
     */
    suspend fun getLockLevel(): LockData?
    suspend fun setLockLevel(value: LockData?)

    /**
     * A null value is accepted here, as lastUnspent may return null.
     */
    suspend fun setLastUnspent(unspent: UnspentData?)
    suspend fun lastUnspent(): UnspentData?

    suspend fun setLastFee(fee: Long?)
    suspend fun lastFee(): Long?

    suspend fun clearCustomData()
}
