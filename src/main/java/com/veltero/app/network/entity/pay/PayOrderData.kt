/*
 * Pairs an order with its network and token and derives display strings from them. The getters
 * recompute on each read, and Jackson serialization skips them.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.formatDate
import com.walletconnect.IntPairArgs
import com.walletconnect.StringResource

@Keep
data class PayOrderData(
    val order: PayOrderEntity,
    val network: PayNetworksEntity,
    val token: PayTokenEntity
) {
    /**
     * Null when the order has no fee; otherwise it is the fee in plain notation followed by the
     * token symbol.
     */
    @get:JsonIgnore
    val commission: StringResource?
        get() = order.payFee?.let { commission ->
            StringResource(R.string.commission_s, "${commission.toPlainString()} ${token.symbol}")
        }

    @get:JsonIgnore
    val name: StringResource?
        get() = if (order.products.isEmpty()) {
            null
        } else {
            if (order.products.size == 1) {
                StringResource(R.string.s, order.products.first().title)
            } else {
                // With three products, the first title plus " +" is paired with a plural for the
                // remaining two.
                StringResource(R.string.s_s, "${order.products.first().title} +", IntPairArgs(R.plurals.plurals_products, order.products.size - 1))
            }
        }

    @get:JsonIgnore
    val orderTime: String
        get() = formatDate(order.createdAt, "dd.MM.yyyy HH:mm")

    @get:JsonIgnore
    val orderTimeShort: String
        get() = formatDate(order.createdAt, "d MMMM")

    @get:JsonIgnore
    val total: String
        get() = "${order.totalAmount.toPlainString()} ${token.symbol}"

    /**
     * Amount left after subtracting the fee, e.g. a 10.5 total with a 0.5 fee gives 10.0; without
     * a fee it falls back to the full total.
     */
    @get:JsonIgnore
    val totalReceive: StringResource
        get() = StringResource(
            R.string.total_receive,
            order.payFee?.let {
                "${(order.totalAmount - it).toPlainString()} ${token.symbol}"
            } ?: total
        )

    @get:JsonIgnore
    val totalReceiveValue: String
        get() = order.payFee?.let {
            "${(order.totalAmount - it).toPlainString()} ${token.symbol}"
        } ?: total

    /**
     * True only for FINISHED; any other status counts as incomplete.
     */
    @get:JsonIgnore
    val isComplete: Boolean
        get() = order.status == PayStatus.FINISHED
}
