/*
 * View model for the choose-token dialog. It reads the screen arguments as ChooseTokenDialogExtra
 * through stateInIo with viewModelScope, and it has no back action.
 */
package com.veltero.app.ui.dialogs.tokenFilter

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.StateFlow

class ChooseTokenDialogViewModel : BaseViewModel(), ChooseTokenDialogContract.ViewModel {
    override val data: StateFlow<ChooseTokenDialogExtra?> =
        arguments.stateInIo(viewModelScope, ChooseTokenDialogExtra::class)
}
