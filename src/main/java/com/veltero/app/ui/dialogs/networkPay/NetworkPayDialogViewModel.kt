package com.veltero.app.ui.dialogs.networkPay

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.lz2
import com.walletconnect.pn4
import kotlinx.coroutines.flow.StateFlow

class NetworkPayDialogViewModel : BaseViewModel(), NetworkPayDialogContract.ViewModel {

    // Arguments exposed as NetworkPayDialogData state
    override val data: StateFlow<NetworkPayDialogData> =
        lz2.g(arguments, viewModelScope, NetworkPayDialogData::class)


    override fun clickBack() {
        pn4.A(3, this, null, null)
    }
}
