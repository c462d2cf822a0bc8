package com.veltero.app.ui.dialogs.qr

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.lz2
import com.walletconnect.pu6

class QrViewModel : BaseViewModel(), QrContract.ViewModel {

    /**
     * Built from the String in arguments and tied to viewModelScope.
     */
    override val qrBitmap = lz2.h(arguments, viewModelScope, String::class, pu6.a)
}
