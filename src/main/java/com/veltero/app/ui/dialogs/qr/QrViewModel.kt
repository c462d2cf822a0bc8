/*
 * Maps the dialog's String argument to a QR bitmap state, which is null while the argument is
 * null.
 */
package com.veltero.app.ui.dialogs.qr

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.mapStateIn
import com.walletconnect.createQRImage

class QrViewModel : BaseViewModel(), QrContract.ViewModel {

    override val qrBitmap = arguments.mapStateIn(viewModelScope, String::class) { it?.createQRImage() }
}
