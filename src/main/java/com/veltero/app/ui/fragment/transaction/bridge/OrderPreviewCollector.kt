package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.walletconnect.requireValue

class OrderPreviewCollector(private val viewModel: BridgeCreateViewModel) {

    suspend fun collect(): TransactionDataItem {
        val address = viewModel.cacheUseCase.getCurrentWalletAddress()

        val sourceToken = requireValue(viewModel.sourceBridgeToken)

        val sourceNetwork = requireValue(viewModel.sourceNetwork)

        val sourceTokenBalance = requireValue(viewModel.sourceTokenBalance)

        val tokens = requireValue(viewModel.sourceBridgeTokens)

        val targets = requireValue(viewModel.targets)

        // Targets whose amount does not parse as a decimal, such as "" or "1,5", are left out of
        // the preview targets, but the full targets list is still passed on below.
        val orderPreviewTargets = targets.mapNotNull {
            val amount = requireValue(it.amount).toBigDecimalOrNull()
                ?: return@mapNotNull null

            val walletFlow = requireValue(it.addressOrWalletId)

            // A resolved AddressState.Data address wins; otherwise the raw input is used. This
            // address shadows the wallet address only inside this lambda.
            val address = (it.address.value as AddressState.Data?)?.address ?: walletFlow

            val network = requireValue(it.network)

            OrderPreviewTarget(
                networkCode = network.code,
                token = requireValue(it.targetBridgeToken),
                amount = amount,
                bonus = requireValue(it.gasBonus),
                address = address,
                walletId = if (walletFlow.contains("@")) walletFlow else null
            )
        }

        return viewModel.bridgeUseCase.buildTransactionData(
            address,
            sourceToken,
            sourceNetwork,
            tokens,
            sourceTokenBalance,
            targets,
            orderPreviewTargets
        ).also {
            // The built data is checked against the source network's native token before it is
            // returned.
            it.checkAmount(sourceNetwork.nativeToken)
        }
    }
}
