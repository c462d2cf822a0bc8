package com.veltero.app.ui.fragment.sendLink

import android.graphics.Bitmap
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract between the payment-link screen and its view model.
 */
interface SendLinkContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<SendLinkExtra?>
        val qrBitmap: StateFlow<Bitmap?>
        /** Emits the link to share. */
        val sendEvent: SharedFlow<String>

        fun clickBack()
        fun clickClose()
        fun showQr()
        fun clickCopy()
        fun clickSend()
    }
}
