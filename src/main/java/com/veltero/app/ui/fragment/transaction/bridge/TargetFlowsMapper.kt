/*
 * Turns each target item into a flow of OrderPreviewTarget. Six of the item's own flows are
 * combined with the view model's shared source balance and source token. Because the shared flows
 * feed every target, a change to the source balance or token re-emits a preview for every target
 * at once.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.walletconnect.BridgeOrderPreviewBuilder
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow

class TargetFlowsMapper(private val viewModel: BridgeCreateViewModel) {

    // combines the state flows of each target with the source token flows
    fun map(items: List<BridgeTargets.Item>): List<Flow<OrderPreviewTarget?>> {
        // combine emits only after every input has a value, then again on each later change. Each
        // emission calls BridgeOrderPreviewBuilder.build with the latest values.
        return items.map {
            combine(
                arrayOf<Flow<*>>(
                    it.amount,
                    it.network,
                    it.targetBridgeToken,
                    it.gasBonus,
                    it.address,
                    it.addressOrWalletId,
                    viewModel.sourceTokenBalance,
                    viewModel.sourceBridgeToken
                ).asList()
            ) { values ->
                BridgeOrderPreviewBuilder.build(
                    values[0] as String?,
                    values[1] as BridgeNetworkEntity?,
                    values[2] as BridgeTokenEntity?,
                    values[3] as Boolean,
                    values[4] as AddressState?,
                    values[5] as String?,
                    values[6] as BalanceTokenEntity?,
                    values[7] as BridgeTokenEntity?,
                )
            }
        }
    }
}
