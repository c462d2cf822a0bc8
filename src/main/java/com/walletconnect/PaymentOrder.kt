package com.walletconnect

import com.veltero.app.type.OrderStatus

/**
 * A bridge order as the Order query returns it.
 */
data class PaymentOrder(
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
    val tx: String?,
    val targets: List<Target>,
    val paymentInfo: PaymentInfoCreateMutation.PaymentInfoCreate?,
)
