/*
 * Holds one pay order as read by Jackson: its line items and BigDecimal total, plus a transaction,
 * fee and payment details that may be null.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.util.Date

/**
 * The JSON key _id fills id, while every other property uses its own name as the key.
 */
@Keep
data class PayOrderEntity(
    @JsonProperty("_id") val id: String,
    val merchantId: String,
    val terminalId: String?,
    val status: PayStatus,
    val targetNetworkId: String,
    val targetTokenId: String,
    val products: List<PayProductEntity>,
    val totalAmount: BigDecimal,
    val createdAt: Date,
    val updatedAt: Date,
    val payTx: String?,
    val payFee: BigDecimal?,
    val paymentInfo: PayPaymentInfo?,
) : BaseNetworkEntity()
