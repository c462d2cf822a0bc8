package com.veltero.app.ui.dialogs.token

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.lz2
import com.walletconnect.pn4

class TokenDialogViewModel : BaseViewModel(), TokenDialogContract.ViewModel {

    /**
     * Built once at construction from arguments, within viewModelScope.
     */
    override val tokens = lz2.g(arguments, viewModelScope, TokenDialogExtra::class)

    override fun clickBack() {
        pn4.A(3, this, null, null)
    }

}
