/*
 * The view model serves the order details screen and also acts as its rows' listeners, so the
 * rows' copy, share and repeat clicks land on it directly.
 */
package com.veltero.app.ui.fragment.pay.order.details

import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayOrderDetailsContract {
    /** The order details screen: the order, its rows, and the rows' clicks. */
    interface ViewModel : AbstractViewModel, PayOrderDetailsDataListeners, PayOrderDetailsStatusListeners {
        /**
         * Null until an order is there to show.
         */
        val order: StateFlow<PayOrderData?>
        /**
         * Holds rows of any type, so one list can mix several row kinds.
         */
        val data: StateFlow<List<Any>>

        /**
         * Separate from clickRepeat, which the status row calls.
         */
        fun clickCreateNew()

        fun clickBack()
    }
}
