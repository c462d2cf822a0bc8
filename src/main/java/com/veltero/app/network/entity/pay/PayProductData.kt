/*
 * Joins a product with its network and token to build display strings; the getters are JsonIgnore,
 * so Jackson leaves them out.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore

@Keep
data class PayProductData(
    val product: PayProductEntity,
    val network: PayNetworksEntity,
    val token: PayTokenEntity
) {
    @get:JsonIgnore
    val count : String
        get() = product.count.toPlainString()

    @get:JsonIgnore
    val price : String
        get() = product.price.toPlainString() + " " + token.symbol

    /**
     * Multiplies with BigDecimal, so count 2 and price 1.5 give 3.0 plus the token symbol.
     */
    @get:JsonIgnore
    val total : String
        get() = product.count.multiply(product.price).toPlainString() + " " + token.symbol

}
