package com.veltero.app.network.entity.bridge

import com.veltero.app.type.OrderStatus
import com.walletconnect.OrderResponse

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
         * Copies each OrderResponse field unchanged, except targets and paymentInfo, which go
         * through their own converters.
         */
        fun of(data: OrderResponse): BridgeOrderData = BridgeOrderData(
            chain = data.chain,
            token = data.token,
            amount = data.amount,
            fee = data.fee,
            total = data.total,
            uuid = data.uuid,
            creator = data.creator,
            payer = data.payer,
            status = data.status,
            date = data.date,
            tx = data.tx,
            targets = data.targets.map {
                // Each target is converted individually, so the list keeps its order and size.
                Target.of(it)
            },
            paymentInfo = PaymentInfo.of(data.paymentInfo)
        )
    }
}
