/*
 * Drives the send-link screen from its SendLinkExtra arguments. The link feeds a QR image, a QR
 * dialog, a copy event and sendEvent, which SendLinkFragment turns into a text share intent. The
 * value field is not read here.
 */
package com.veltero.app.ui.fragment.sendLink

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.createQRImage
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SendLinkViewModel : BaseViewModel(), SendLinkContract.ViewModel {
    override val data = arguments.stateInIo<SendLinkExtra>(viewModelScope)
    override val sendEvent = MutableSharedFlow<String>()
    /**
     * Null until the arguments hold a link. It starts eagerly, so the image is built without
     * waiting for a collector.
     */
    override val qrBitmap = data.map { it?.link?.createQRImage() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickBack() {
        navigateBack()
    }

    override fun clickClose() {
        navigateBack(R.id.generalFragment)
    }

    override fun showQr() {
        data.value?.let {
            navigateTo(R.id.action_sendLinkFragment_to_qrDialog, it.link)
        }
    }

    override fun clickCopy() {
        data.value?.let {
            sendCopyEvent(StringResource(R.string.link_copied), it.link)
        }
    }

    override fun clickSend() {
        // Without arguments, an empty string is still emitted.
        sendEvent.emitIn(viewModelScope, data.value?.link ?: "")
    }

}
