/*
 * Supplies TokenDialog with token state built from the dialog arguments as a TokenDialogExtra, and
 * passes back clicks to NavigationHelper.
 */
package com.veltero.app.ui.dialogs.token

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper

class TokenDialogViewModel : BaseViewModel(), TokenDialogContract.ViewModel {

    override val tokens = arguments.stateInIo(viewModelScope, TokenDialogExtra::class)

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

}
