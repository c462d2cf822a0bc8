/*
 * Click handler of a pay order row, called with the row's PayOrderData.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface PaiOrderListeners : ItemHolderListeners {
    fun clickOrder(order: PayOrderData)
}
