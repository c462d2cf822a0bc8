/*
 * Each row model wraps a single value, so as data classes their equality follows that value. The
 * two listener interfaces extend ItemHolderListeners: one for the data row's copy action, one for
 * the status row's share and repeat buttons.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.network.entity.pay.PayStatus
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

// The rows of the order details list (PayMerchantFieldMapper builds them) and their click handlers.

@Keep
data class PayOrderDetailsDataItem(val item: PayOrderData)

@Keep
data class PayOrderDetailsStatusItem(val status: PayStatus) {
    /**
     * True only for PayStatus.FINISHED; every other status reads as incomplete.
     */
    val complete: Boolean get() = status == PayStatus.FINISHED
}

@Keep
data class PayOrderDetailsProductItem(val item: PayProductEntity)

interface PayOrderDetailsDataListeners : ItemHolderListeners {
    fun clickCopyOrderId(id: String)
}

interface PayOrderDetailsStatusListeners : ItemHolderListeners {
    fun clickShare()

    fun clickRepeat()
}
