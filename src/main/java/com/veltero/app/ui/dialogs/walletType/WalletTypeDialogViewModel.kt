/*
 * Reads the dialog's extra data from the arguments as a state flow. clickCreate emits a result
 * pairing the chosen type with the current extra's data field, which is null while no extra is
 * loaded.
 */
package com.veltero.app.ui.dialogs.walletType

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class WalletTypeDialogViewModel : BaseViewModel(), WalletTypeDialogContract.ViewModel {

    override val data: StateFlow<WalletTypeDialogExtra?> =
        stateInIo(arguments, viewModelScope, WalletTypeDialogExtra::class)
    /**
     * With no replay buffer, a result emitted while nothing collects is not delivered later.
     */
    override val resultEvent = MutableSharedFlow<WalletTypeDialogResult?>()

    override  fun clickCreate(type: ProtocolType) {
         resultEvent.emitIn(viewModelScope, WalletTypeDialogResult(type, data.value?.data))

    }
}
