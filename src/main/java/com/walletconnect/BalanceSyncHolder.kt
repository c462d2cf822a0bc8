package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The history manager: brings the current wallet's history in from its networks' servers (TRON's
 * TronGrid, Bitcoin's Electrum) into the local database, which the history screens read.
 */
class BalanceSyncHolder(val protocolManager: ProtocolManager, val cacheUseCase: CacheUseCase) {

    /** True while a history update runs. */
    val loading = MutableStateFlow(false)

    var syncJob: Job? = null

    /** Updates the history for each list of the current wallet's networks, one update at a time. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val historyFlow: Flow<Unit> = cacheUseCase.walletFlow.filterNotNull().flatMapLatest { wallet ->
        cacheUseCase.getBalanceNetworksFlow(wallet.publicKey).map { networks ->
            if (syncJob?.isActive != true) {
                syncJob = coroutineScope { launch { syncBalances(networks, wallet) } }
            }
        }
    }

    suspend fun syncBalances(result: List<Any?>, walletData: WalletDataEntity) {
        loading.value = true
        try {
            protocolManager.updateHistory(walletData.publicKey, result.filterIsInstance<BalanceNetworkEntity>())
        } finally {
            loading.value = false
        }
    }

    /** Updates the current wallet's history once, on its cached networks. */
    suspend fun update() {
        val wallet = cacheUseCase.getCurrentWallet() ?: return
        syncBalances(cacheUseCase.getBalanceNetworks(wallet.publicKey), wallet)
    }
}
