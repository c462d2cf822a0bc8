/*
 * Holds one order line and builds its formatted strings once, when the object is constructed.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal
import com.walletconnect.formatUsd

@Keep
data class PayProductEntity (
    val title: String,
    val price: BigDecimal,
    val count: BigDecimal
) : BaseNetworkEntity() {

    @field:JsonIgnore
    val priceXCount = price.formatUsd() + " x " + count

    /**
     * Computed from price and count at construction, so it never changes afterwards.
     */
    @JsonIgnore
    val total = (price * count).formatUsd()
}
