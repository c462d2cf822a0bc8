package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

/**
 * Body of POST /pay/i/orders/{id}/generatePaymentParams: the network and token the payer pays
 * from.
 */
@Keep
data class GetPaymentParamsEntity(
    val sourceNetworkId: String,
    val sourceTokenId: String,
) : BaseNetworkEntity()
