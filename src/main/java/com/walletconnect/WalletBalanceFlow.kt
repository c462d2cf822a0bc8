/*
 * Passes to a collector the balance networks flow cached for a wallet's public key. With caseIndex
 * 0 the flow goes through as is; any other value wraps it in BalanceNetworksMapFlow. A null wallet
 * or public key yields one empty list.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.holders.BalanceCacheHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Emits the balance networks of the given wallet, or an empty list when there are none. */
class WalletBalanceFlow(val balanceCacheHolder: BalanceCacheHolder, val caseIndex: Int) {


    suspend fun invoke(collector: FlowCollector<Any?>, walletData: WalletDataEntity?) {
        val balanceNetworksFlow =
            walletData?.publicKey?.let { balanceCacheHolder.getBalanceNetworksFlow(it) }
        when (caseIndex) {
            0 -> collector.emitAll(balanceNetworksFlow ?: flowOf(emptyList<BalanceNetworkEntity>()))
            else -> collector.emitAll(
                if (balanceNetworksFlow != null) BalanceNetworksMapFlow(balanceNetworksFlow, balanceCacheHolder, 1)
                else flowOf(emptyList<BalanceNetworkEntity>())
            )
        }
    }
}
