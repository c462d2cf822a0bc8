/*
 * Exposes the dialog's arguments as BridgeBonusInfoData state held in viewModelScope, and
 * navigates back when clickBack is called.
 */
package com.veltero.app.ui.dialogs.bridgeBonusInfo

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo

class BridgeBonusInfoDialogViewModel : BaseViewModel(), BridgeBonusInfoDialogContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, BridgeBonusInfoData::class)

    override fun clickBack() {
        navigateBack()
    }
}
