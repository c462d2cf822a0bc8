/*
 * Wraps one PayOrderData so an adapter can hold it as a list item.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayOrderData

@Keep
data class PaiOrderItem(
    val order: PayOrderData
)
