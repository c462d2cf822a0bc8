/*
 * Adds a custom token through the view model's token use case and reports the outcome on that view
 * model. It clears the previous error and sets loading before checking its inputs, then runs the
 * use case inside runCatching. Any failure except cancellation becomes an errorMessage and, when
 * ErrorFilter permits, a shown error.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import com.veltero.wallet.R
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException

object CostLimitMessageSuspendFunction {
    suspend fun addCustomTokenMessage(
        tokenAddViewModel: TokenAddViewModel,
        contractAddress: String?,
        balanceNetworkEntity: BalanceNetworkEntity?,
        tokenType: String?,
    ): BalanceTokenEntity? {
        tokenAddViewModel.errorMessage.value = null
        tokenAddViewModel.loading.value = true
        // Missing address or network, or a token type that ScanHelper.matches rejects for the
        // network's type, returns null without calling the use case, leaving errorMessage null.
        if (contractAddress == null || balanceNetworkEntity == null ||
            !ScanHelper.matches(tokenType, balanceNetworkEntity.type)
        ) {
            return null
        }
        // runCatching also traps CancellationException, so it is rethrown at once to keep the
        // coroutine's cancellation working instead of turning it into an error message.
        val result: kotlin.Result<BalanceTokenEntity> = runCatching {
            tokenAddViewModel.tokenCustomUseCase.addCustomToken(
                balanceNetworkEntity,
                contractAddress,
                tokenType
            )
        }
        val error: Throwable? = result.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error != null) {
            // The filter only gates showError; errorMessage is set below for every
            // non-cancellation failure.
            if (ErrorFilter.shouldShow(error)) {
                tokenAddViewModel.showError(error)
            }
            if (error is UserFacingException) {
                // A UserFacingException supplies its own text. Other errors use their message, or an
                // empty string when there is none.
                tokenAddViewModel.errorMessage.value = error.resource
            } else {
                tokenAddViewModel.errorMessage.value = StringResource(
                    R.string.s,
                    arrayOf<Any>(error.message ?: "")
                )
            }
        }
        // Yields the added entity on success and null on any handled failure.
        return result.getOrNull()
    }
}
