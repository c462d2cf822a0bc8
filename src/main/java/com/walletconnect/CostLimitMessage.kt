package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.wallet.R
import java.math.BigDecimal

/** The limit line of the order screen (moved out of the R8-merged CostLimitMessageSuspendFunction). */
object CostLimitMessage {
    /**
     * Builds the limit or "you will get" line for an order. It also sets limitInfoEnable, which is
     * true only when the amount is non-zero and within limits.
     */
    fun costLimitMessage(
        payOrderCreateViewModel: PayOrderCreateViewModel,
        payMerchant: PayMerchant?,
        list: List<BalanceNetworkEntity>,
        payOrderTotalItem: PayOrderTotalItem?,
    ): StringResource? {
        if (payMerchant == null) {
            // With no merchant, the generic format gets an empty argument.
            return StringResource(R.string.s, "")
        }
        val network: PayNetworksEntity = payMerchant.network
        val token: PayTokenEntity = payMerchant.token
        val firstOrNull: BalanceNetworkEntity? =
            list.firstOrNull { balanceNetworkEntity -> balanceNetworkEntity.chainId == network.chainId }
        var balanceTokenEntity: BalanceTokenEntity? = null
        var bigDecimal: BigDecimal? = null
        val tokens: List<BalanceTokenEntity>? = firstOrNull?.tokens
        if (tokens != null) {
            val iterator: Iterator<BalanceTokenEntity> = tokens.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val next: BalanceTokenEntity = iterator.next()
                if (next.symbol == token.symbol) {
                    balanceTokenEntity = next
                    break
                }
            }
        }
        if (payOrderTotalItem != null) {
            bigDecimal = payOrderTotalItem.amount
        }
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO
        }
        // compareTo ignores scale. Because of this, 0 and 0.00 both count as zero, where equals
        // would treat them as different.
        return if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
            if (token.minAmount isGreaterThan bigDecimal) {
                payOrderCreateViewModel.limitInfoEnable.value = false
                val minAmount: BigDecimal = token.minAmount
                val price: BigDecimal? = balanceTokenEntity?.price
                val decimals: Int = token.decimals
                val minText: String =
                    minAmount.formatBalance(price, decimals)
                StringResource(
                    R.string.min_s,
                    "$minText ${token.symbol}"
                )
            } else {
                val maxAmount: BigDecimal? = token.maxAmount
                // A null maxAmount means there is no upper limit, so only the minimum is checked.
                if (maxAmount != null && bigDecimal isGreaterThan maxAmount) {
                    payOrderCreateViewModel.limitInfoEnable.value = false
                    val price2: BigDecimal? = balanceTokenEntity?.price
                    val decimals2: Int = token.decimals
                    val maxText: String =
                        maxAmount.formatBalance(price2, decimals2)
                    StringResource(
                        R.string.max_s,
                        "$maxText ${token.symbol}"
                    )
                } else {
                    payOrderCreateViewModel.limitInfoEnable.value = true
                    var received: String? = null
                    if (payOrderTotalItem != null) {
                        val amount: BigDecimal? = payOrderTotalItem.amount
                        if (amount != null) {
                            // received = amount − tax − amount × fee. For example, 100 − 2 − 100 ×
                            // 0.01 gives 97.
                            val subtract: BigDecimal = amount.subtract(payOrderTotalItem.tax)
                            val multiply: BigDecimal = amount.multiply(
                                payOrderTotalItem.fee
                            )
                            val subtract2: BigDecimal = subtract.subtract(multiply)
                            received = subtract2.formatUsd()
                        }
                    }
                    // If there is no total item or its amount is null, this shows "0".
                    if (received == null) {
                        received = "0"
                    }
                    StringResource(
                        R.string.you_will_get_s,
                        "$received ${token.symbol}"
                    )
                }
            }
        } else {
            // An empty or zero amount shows the allowed range instead, using a min/max form or a
            // min-only form.
            payOrderCreateViewModel.limitInfoEnable.value = false
            val maxAmount2: BigDecimal? = token.maxAmount
            if (maxAmount2 != null) {
                val minAmount2: BigDecimal = token.minAmount
                val price3: BigDecimal? = balanceTokenEntity?.price
                val decimals3: Int = token.decimals
                val minText: String =
                    minAmount2.formatBalance(price3, decimals3)
                val maxText: String = maxAmount2.formatBalance(balanceTokenEntity?.price, token.decimals)
                StringResource(
                    R.string.cost_limit_s_s,
                    minText, maxText, token.symbol
                )
            } else {
                val minAmount3: BigDecimal = token.minAmount
                val price4: BigDecimal? = balanceTokenEntity?.price
                val decimals4: Int = token.decimals
                val minText: String =
                    minAmount3.formatBalance(price4, decimals4)
                StringResource(
                    R.string.cost_limit_s,
                    minText, token.symbol
                )
            }
        }
    }
}
