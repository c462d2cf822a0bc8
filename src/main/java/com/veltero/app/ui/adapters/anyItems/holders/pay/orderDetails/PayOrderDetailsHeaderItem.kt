/*
 * Holds an order-details header: network and token icon strings, a token symbol and an amount.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.formatAmount
import java.math.BigDecimal

@Keep
data class PayOrderDetailsHeaderItem(
    val networkIcon: String,
    val tokenIcon: String,
    val tokenSymbol: String,
    val amount: BigDecimal
) {

    /**
     * Rebuilt on every read, and JsonIgnore keeps Jackson from writing it as a property.
     */
    @get:JsonIgnore
    val total get() = "${amount.formatAmount()} $tokenSymbol"

}
