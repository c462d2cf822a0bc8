package com.veltero.app.ui.fragment.transaction.approve.limit

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal

/**
 * How much of a token the spender may take: nothing, everything, or a set amount. Sent back from
 * the limit screen as a result, so Jackson keeps the subtype in "type"; the two without an amount are data objects, so
 * the copy Jackson reads back equals them.
 */
@Keep
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = ApproveLimit.Disallow::class, name = "Disallow"),
    JsonSubTypes.Type(value = ApproveLimit.AllowAll::class, name = "AllowAll"),
    JsonSubTypes.Type(value = ApproveLimit.Custom::class, name = "Custom"),
)
sealed class ApproveLimit {
    @Keep
    data object Disallow : ApproveLimit()

    @Keep
    data object AllowAll : ApproveLimit()

    @Keep
    data class Custom(val amount: BigDecimal) : ApproveLimit()
}
