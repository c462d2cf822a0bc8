package com.veltero.app.ui.fragment.pay.order.create

import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.pay.PayProductEntity
import java.math.BigDecimal

// What the order screen reads off the merchant, the repeated order and its products.

/** The merchant's fee, a fraction of the order's amount. */
val PayMerchant.fee: BigDecimal? get() = merchant.fee

/** Whether VAT is added to the merchant's orders. */
val PayMerchant.ndsEnabled: Boolean? get() = merchant.ndsEnabled

val PayOrderData.products: List<PayProductEntity> get() = order.products

val PayProductEntity.name: String get() = title
