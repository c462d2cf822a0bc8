/*
 * Sums a set of amounts into one PayOrderTotalItem carrying the fixed tax, fee and token.
 */
package com.walletconnect

import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import java.math.BigDecimal

class MapLatestTransform(private val tax: BigDecimal, private val fee: BigDecimal, private val token: PayTokenEntity) {
    fun transform(array: Array<BigDecimal?>): PayOrderTotalItem? {
        // One null amount makes the whole total null, while an empty array passes and sums to
        // zero.
        if (array.any { it == null }) return null
        val sum = array.filterNotNull().fold(BigDecimal.ZERO) { acc, item -> acc.add(item) }
        return PayOrderTotalItem(amount = sum, tax = tax, fee = fee, token = token)
    }
}
