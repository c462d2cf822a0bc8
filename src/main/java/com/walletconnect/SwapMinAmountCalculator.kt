/*
 * Works out how much of the selected source token can be offered for a swap. With no source token,
 * or a balance below the token amount worth 0.01 dollars, the result is zero. A non-native token
 * can use its whole balance. For a native token it builds swap data for a small quote, fetches the
 * swap and subtracts the maximum commission from the balance. An exception on that path falls back
 * to the whole balance, and any result not above zero becomes zero.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel

import java.math.BigDecimal

class SwapMinAmountCalculator(private val viewModel: SwapCreateViewModel) {
    suspend fun calculate(
        network: BalanceNetworkEntity,
        selectedFromToken: BalanceTokenEntity?,
        selectedToToken: BalanceTokenEntity?,
        slippage: Int,
    ): BigDecimal = selectedFromToken?.let { token ->
        val minValue = token.tokenAmountFor(BigDecimal.valueOf(0.01), null) ?: BigDecimal.ZERO
        val balance = token.tokenBalance
        if (balance < minValue) BigDecimal.ZERO
        else if (!token.isNative) balance
        else runCatching {
            // Marks the view model as loading before the quote calls.
            viewModel.maxLoading.value = true
            // The quote value comes from formatAmount applied to minValue with the token price and
            // 2.
            val swapValue = minValue.formatAmount(token.price, 2)
            SwapUseCase.createSwapData(
                network,
                token,
                selectedToToken,
                swapValue,
                slippage,
            )?.let {
                // A missing swap yields null and therefore zero, not the balance; only an
                // exception falls back to the balance.
                val swap = viewModel.swapDataUseCase.fetchSwap(it) ?: return@let null
                // A missing commission subtracts nothing; for example, a balance of 1.5 with a
                // commission of 0.2 gives 1.3.
                balance.subtract(viewModel.swapTokenUseCase.getMaxCommissionForSwap(it.network, swap) ?: BigDecimal.ZERO)
            } ?: BigDecimal.ZERO
        }.getOrDefault(balance).takeIf { it > BigDecimal.ZERO } ?: BigDecimal.ZERO
    } ?: BigDecimal.ZERO
}

/** The amount of this token worth [usd] dollars at [price] (its own price when null); null without a price. */
private fun BalanceTokenEntity.tokenAmountFor(usd: BigDecimal, price: BigDecimal?): BigDecimal? =
    (price ?: this.price)?.takeIf { it.signum() > 0 }?.let { usd.divide(it, decimals, java.math.RoundingMode.UP) }
