/*
 * Gives the wallet dialog its data by passing the arguments, the view model scope and the
 * WalletDialogData class to stateInIo, whose state flow the dialog observes.
 */
package com.veltero.app.ui.dialogs.wallet

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.StateFlow

class WalletDialogViewModel : BaseViewModel(), WalletDialogContract.ViewModel {
    override val data: StateFlow<WalletDialogData?> =
        stateInIo(arguments, viewModelScope, WalletDialogData::class)
}
