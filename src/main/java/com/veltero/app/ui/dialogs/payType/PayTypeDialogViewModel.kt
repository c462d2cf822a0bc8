/*
 * Exposes the dialog's arguments, read as a PayTypeDialogExtra, as the data state flow that the
 * pay type dialog observes.
 */
package com.veltero.app.ui.dialogs.payType

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.StateFlow

class PayTypeDialogViewModel : BaseViewModel(), PayTypeDialogContract.ViewModel {

    private val dataFlow = arguments.stateInIo(viewModelScope, PayTypeDialogExtra::class)

    override val data: StateFlow<PayTypeDialogExtra?>
        get() = dataFlow
}
