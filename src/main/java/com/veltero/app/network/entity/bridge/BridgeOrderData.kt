/*
 * Mirrors an Order and its nested targets and payment info as app data classes. BridgeOrderData.of
 * copies the order, passes each target through Target.of and passes the optional payment info
 * through PaymentInfo.of, so a missing payment info stays null.
 */
package com.veltero.app.network.entity.bridge

import com.veltero.app.type.OrderStatus
import com.veltero.app.type.TargetStatus
import com.walletconnect.Fees
import com.walletconnect.Order
import com.walletconnect.PaymentInfoCreateMutation

/**
 * date is typed Any because it takes createdAt exactly as given, with no parsing. amount, fee and
 * total stay strings.
 */
data class BridgeOrderData(
    val chain: String,
    val token: String,
    val amount: String,
    val fee: String,
    val total: String,
    val uuid: String,
    val creator: String,
    val payer: String?,
    val status: OrderStatus,
    val date: Any,
    val tx: String?,
    val targets: List<Target>,
    val paymentInfo: PaymentInfo?,
) {
    companion object {
        /**
         * Copies each Order field unchanged, except targets and paymentInfo, which go
         * through their own converters.
         */
        fun of(data: Order): BridgeOrderData = BridgeOrderData(
            chain = data.chain,
            token = data.token,
            amount = data.amount,
            fee = data.fee,
            total = data.total,
            uuid = data.uuid,
            creator = data.creator,
            payer = data.payer,
            status = data.status,
            date = data.createdAt,
            tx = data.tx,
            targets = data.targets.map {
                // map keeps the order of the targets, so the result has the same count and
                // sequence as data.targets.
                Target.of(it)
            },
            paymentInfo = PaymentInfo.of(data.paymentInfo)
        )
    }

    /**
     * One target of the order: what the chain receives and what it costs.
     */
    data class Target(
        val chain: String,
        val token: String,
        val amount: String,
        val fees: Fees,
        val gas: String?,
        val uuid: String,
        val address: String,
        val status: TargetStatus,
        val tx: String?,
    ) {
        companion object {
            /**
             * The arguments are positional and must follow the constructor order. fees is passed
             * through as the Fees value itself, with no conversion.
             */
            fun of(target: com.walletconnect.Target) = Target(
                target.chain, target.token, target.amount, target.fees, target.gas,
                target.uuid, target.address, target.status, target.tx,
            )
        }
    }

    /**
     * Where an indirect order is paid, and until when.
     */
    data class PaymentInfo(val paymentTo: String, val deadline: Any) {
        companion object {
            /**
             * A null input gives null through the safe call. Otherwise only paymentTo and deadline
             * are kept.
             */
            fun of(info: PaymentInfoCreateMutation.PaymentInfoCreate?) = info?.let { PaymentInfo(it.paymentTo, it.deadline) }
        }
    }
}
