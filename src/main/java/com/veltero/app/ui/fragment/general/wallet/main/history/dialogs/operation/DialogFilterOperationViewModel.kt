/*
 * Exposes the operation filter dialog's choices and current selection, read from the dialog's
 * arguments.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.StateFlow

class DialogFilterOperationViewModel : BaseViewModel(), DialogFilterOperationContract.ViewModel {

    /**
     * Null until the arguments yield a DialogFilterOperationData; the flow is tied to
     * viewModelScope.
     */
    override val data: StateFlow<DialogFilterOperationData?> = arguments.stateInIo(viewModelScope, DialogFilterOperationData::class)

}
