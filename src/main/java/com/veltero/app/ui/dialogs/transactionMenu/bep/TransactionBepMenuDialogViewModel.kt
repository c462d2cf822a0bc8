/*
 * Drives the BEP menu. A change-gas click emits a fixed key that the dialog forwards as its
 * result, and back only navigates away without any result.
 */
package com.veltero.app.ui.dialogs.transactionMenu.bep

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.navigateBack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TransactionBepMenuDialogViewModel: BaseViewModel(), TransactionBepMenuDialogContract.ViewModel {

    /**
     * With no replay, a key emitted while nothing is collecting is not delivered later.
     */
    private val eventFlow = MutableSharedFlow<String>()
    override val event: SharedFlow<String> get() = eventFlow


    override fun clickBack() = navigateBack()

    override fun clickChangeGas() {
        // The dialog sends this exact string as the result key, so listeners must match it.
        eventFlow.emitIn(viewModelScope, "key_change_bep_gas")
    }
}
