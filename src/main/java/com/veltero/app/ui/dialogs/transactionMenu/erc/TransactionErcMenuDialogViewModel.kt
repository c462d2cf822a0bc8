/*
 * Drives the ERC menu. The nonce and gas clicks each emit their own fixed key on one shared flow,
 * so the listener tells them apart by the key alone.
 */
package com.veltero.app.ui.dialogs.transactionMenu.erc

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.navigateBack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TransactionErcMenuDialogViewModel : BaseViewModel(), TransactionErcMenuDialogContract.ViewModel {

    /**
     * Has no replay, so a key emitted while the dialog is not collecting is dropped.
     */
    private val eventFlow = MutableSharedFlow<String>()
    override val event: SharedFlow<String> get() = eventFlow

    override fun clickBack() = navigateBack()

    override fun clickChangeNonce() {
        // Must differ from the gas key, because both travel on the same flow and only the string
        // tells them apart.
        eventFlow.emitIn(viewModelScope, "key_change_erc_nonce")
    }

    override fun clickChangeGas() {
        eventFlow.emitIn(viewModelScope, "key_change_erc_gas")
    }
}
