/*
 * Collects the wallet address, the source token, network, balance and token list, and every target
 * from the view model. It turns the targets into OrderPreviewTarget values and asks bridgeUseCase
 * to build the transaction. Each requireValue call expects its flow to be set already. The built
 * data has its amount checked against the source network's native token before it is returned.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.walletconnect.requireValue
import com.walletconnect.requireWalletAddress

class OrderPreviewCollector(private val viewModel: BridgeCreateViewModel) {

    suspend fun collect(): TransactionDataItem {
        val address = viewModel.cacheUseCase.requireWalletAddress()

        val sourceToken = viewModel.sourceBridgeToken.requireValue()

        val sourceNetwork = viewModel.sourceNetwork.requireValue()

        val sourceTokenBalance = viewModel.sourceTokenBalance.requireValue()

        val tokens = viewModel.sourceBridgeTokens.requireValue()

        val targets = viewModel.targets.requireValue()

        val orderPreviewTargets = targets.mapNotNull {
            // A target whose amount text does not parse as a decimal, such as an empty field, is
            // left out of orderPreviewTargets. The full targets list is still passed on below.
            val amount = it.amount.requireValue().toBigDecimalOrNull()
                ?: return@mapNotNull null

            val walletFlow = it.addressOrWalletId.requireValue()

            // A resolved AddressState.Data address wins over the raw text. This local shadows the
            // wallet address, which is what buildTransactionData receives.
            val address = (it.address.value as? AddressState.Data)?.address ?: walletFlow

            val network = it.network.requireValue()

            // Text containing "@" is also sent as walletId; otherwise walletId is null.
            OrderPreviewTarget(
                code = network.code,
                token = it.targetBridgeToken.requireValue(),
                amount = amount,
                wantGas = it.gasBonus.requireValue(),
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
            // Whatever checkAmount throws propagates out of collect, so the caller never gets data
            // that failed the check.
            it.checkAmount(sourceNetwork.nativeToken)
        }
    }
}
