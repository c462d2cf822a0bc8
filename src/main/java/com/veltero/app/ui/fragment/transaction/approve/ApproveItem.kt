/*
 * Models what is being approved, serialized by Jackson as a polymorphic type whose "type" property
 * names the subtype; swap is the only variant.
 */
package com.veltero.app.ui.fragment.transaction.approve

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.math.BigDecimal

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(value = ApproveItem.Swap::class, name = "ApproveSwap")
)
/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
sealed class ApproveItem {

    /**
     * Left out of JSON because it is computed. For a swap it is the swap amount, which the view
     * model checks against the limit and shows.
     */
    @get:JsonIgnore
    abstract val swapAmount: BigDecimal

    @JsonTypeName("ApproveSwap")
    @Keep
    data class Swap(
        val network: BalanceNetworkEntity,
        val from: BalanceTokenEntity,
        val to: BalanceTokenEntity,
        val amount: BigDecimal,
        val slippage: String,
    ) : ApproveItem() {

        override val swapAmount: BigDecimal
            get() = amount
    }
}
