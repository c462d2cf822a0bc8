/*
 * View model for the pay-token dialog. It reads the screen arguments as TokenPayDialogData through
 * stateInIo with viewModelScope, and clickBack calls navigateBack.
 */
package com.veltero.app.ui.dialogs.tokenPay

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.StateFlow

class TokenPayDialogViewModel : BaseViewModel(), TokenPayDialogContract.ViewModel {
    override val tokens: StateFlow<TokenPayDialogData?> =
        arguments.stateInIo(viewModelScope, TokenPayDialogData::class)

    override fun clickBack() {
        navigateBack()
    }
}
