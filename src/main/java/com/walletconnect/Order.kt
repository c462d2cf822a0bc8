package com.walletconnect

import com.veltero.app.type.OrderStatus

/**
 * A bridge order as OrderCreate returns it; amounts are strings in base units.
 */
data class Order(
    val __typename: String,
    val chain: String,
    val token: String,
    val amount: String,
    val fee: String,
    val total: String,
    val uuid: String,
    val creator: String,
    val payer: String?,
    val status: OrderStatus,
    val createdAt: Any,
    val updatedAt: Any,
    val tx: String?,
    val targets: List<Target>,
    val paymentInfo: PaymentInfoCreateMutation.PaymentInfoCreate?,
)
