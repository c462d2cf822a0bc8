/*
 * Builds the pay dialog's state from its arguments in viewModelScope. clickBack makes the same
 * navigateBack call as the bridge and night-mode dialog view models.
 */
package com.veltero.app.ui.dialogs.networkPay

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.StateFlow

class NetworkPayDialogViewModel : BaseViewModel(), NetworkPayDialogContract.ViewModel {

    // Arguments exposed as NetworkPayDialogData state
    override val data: StateFlow<NetworkPayDialogData?> =
        arguments.stateInIo(viewModelScope, NetworkPayDialogData::class)


    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }
}
