/*
 * Declares the view model that the order-creation screen binds to. It exposes read-only state
 * flows for the merchant, the total, the product rows and the limit state, plus the click and
 * delete actions the layout triggers. Each row is a PayProductCreateItem whose own flows are
 * edited in place.
 */
package com.veltero.app.ui.fragment.pay.order.create

import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.StateFlow

interface PayOrderCreateContract {

    interface ViewModel : AbstractViewModel {

        val company: StateFlow<PayMerchant?>

        val total: StateFlow<PayOrderTotalItem?>

        val products: StateFlow<List<PayProductCreateItem>>

        val limitInfoEnable: StateFlow<Boolean>

        val limit: StateFlow<StringResource>

        val amountError: StateFlow<Boolean>

        val nextEnabled: StateFlow<Boolean>

        fun clickInfo()

        fun clickNext()

        fun clickBack()

        fun clickAddProduct()

        fun deleteProduct(item: PayProductCreateItem)

    }


}
