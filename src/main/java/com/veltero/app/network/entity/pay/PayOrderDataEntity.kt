package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

/**
 * GET /pay/i/orders/{id}: an order with the merchant it belongs to, as a payer sees it.
 */
@Keep
data class PayOrderDataEntity(
    val order: PayOrderEntity,
    val merchant: MerchantEntity,
) : BaseNetworkEntity()
