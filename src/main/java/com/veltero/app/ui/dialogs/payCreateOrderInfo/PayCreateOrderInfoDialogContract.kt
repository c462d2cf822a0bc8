package com.veltero.app.ui.dialogs.payCreateOrderInfo

import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayCreateOrderInfoDialogContract {
    interface ViewModel : AbstractViewModel {
        /** The order total the sheet explains (amount, tax, fee, token); null until read. */
        val data: StateFlow<PayOrderTotalItem?>

        fun clickBack()
    }
}
