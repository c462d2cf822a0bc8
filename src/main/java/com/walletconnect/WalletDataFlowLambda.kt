/*
 * Helps a WalletMainViewModel pick the active balance network and build the transaction history
 * stream for a wallet.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class WalletDataFlowLambda(private val viewModel: WalletMainViewModel) {
    suspend fun selectNetwork(networks: List<BalanceNetworkEntity>, id: String?): BalanceNetworkEntity? {
        var currentId = id ?: ""
        var targetNetwork: BalanceNetworkEntity? = networks.firstOrNull { it.id == currentId }
        if (targetNetwork != null) {
            return targetNetwork
        }

        // With no exact match, a non-empty id falls back to the network whose id is empty, or else
        // to the first network. A null or empty id leaves the result null.
        if (networks.isNotEmpty() && id != null && id.isNotEmpty()) {
            targetNetwork = networks.firstOrNull { it.id == "" } ?: networks.first()
        }


        val realId = targetNetwork?.id ?: ""
        // Stores the choice whenever it differs from the requested id. For example, a null id with
        // no match stores the empty string, and an id "x" with an empty list also stores it.
        if (id != realId) {
            viewModel.cacheUseCase.setStartNetworkId(targetNetwork?.id ?: "")
        }

        return targetNetwork
    }


    suspend fun collectHistory(collector: FlowCollector<Any?>, data: WalletDataEntity?) {
        if (data == null) {
            // A missing wallet yields one empty list instead of history.
            collector.emitAll(flowOf(emptyList<Any>()))
        } else {
            val repo = viewModel.transactionRepository
            val rawFlow = repo.protocolManager.getHistory(data.publicKey, data.protocolType)
            collector.emitAll(rawFlow.map { viewModel.generateHistory(data, it) })
        }
    }
}
