package com.veltero.app.ui.fragment.transaction.bridge

import com.walletconnect.BridgeOrderPreviewBuilder
import com.walletconnect.DispatchingFlow
import kotlinx.coroutines.flow.Flow

class TargetFlowsMapper(private val viewModel: BridgeCreateViewModel) {

    // combines the state flows of each target with the source token flows
    fun map(items: List<BridgeTargets.Item>): List<DispatchingFlow> {
        // Each target gets one flow over its six fields plus the shared source balance and token,
        // so a source change reaches every target.
        return items.map {
            DispatchingFlow(
                3,
                arrayOf<Flow<*>>(
                    it.amount,
                    it.network,
                    it.targetBridgeToken,
                    it.gasBonus,
                    it.address,
                    it.addressOrWalletId,
                    viewModel.sourceTokenBalance,
                    viewModel.sourceBridgeToken
                ),
                BridgeOrderPreviewBuilder(null)
            )
        }
    }
}
