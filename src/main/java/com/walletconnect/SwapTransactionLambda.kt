/*
 * Turns the swap screen's network, tokens, amount and slippage into a swap transaction and opens
 * the confirm screen with it. Each input must already be set.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.wallet.R

class SwapTransactionLambda(private val viewModel: SwapCreateViewModel) {

    suspend operator fun invoke() {
        val network = viewModel.networkSelected.requireValue()
        val tokenFrom = viewModel.tokenFrom.requireValue()
        val tokenTo = viewModel.tokenTo.requireValue()
        val slippage = viewModel.slippage.requireValue()
        val amount = viewModel.amount.requireValue()
        // A null from createSwapData or from fetchSwap raises the same error_data message.
        val data = SwapUseCase.createSwapData(network, tokenFrom, tokenTo, amount, slippage)
            ?: throw UserFacingException(R.string.error_data)
        val swap = viewModel.swapDataUseCase.fetchSwap(data) ?: throw UserFacingException(R.string.error_data)
        val item = viewModel.swapTokenUseCase.buildSwapTransactionData(network, tokenFrom, tokenTo, swap, slippage)
        // The screen opens only after checkAmount returns for the network's native token.
        item.checkAmount(network.nativeToken)
        viewModel.navigateTo(R.id.action_swapFragment_to_transactionConfirmFragment, item)
    }

}
