/*
 * Exposes the dialog's arguments, read as a PayOrderTotalItem, as a state flow that starts as
 * null, and navigates back when back is tapped.
 */
package com.veltero.app.ui.dialogs.payCreateOrderInfo

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class PayCreateOrderInfoDialogViewModel : BaseViewModel(), PayCreateOrderInfoDialogContract.ViewModel {

    /**
     * Lazy sharing collects the arguments only once something first subscribes to data; until then
     * data holds null.
     */
    private val dataFlow = arguments.stateInIo(viewModelScope, PayOrderTotalItem::class)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val data: StateFlow<PayOrderTotalItem?>
        get() = dataFlow

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }
}
