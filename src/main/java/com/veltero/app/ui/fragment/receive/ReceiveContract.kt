/*
 * Declares the receive screen's view-model contract: read-only state for the address and its QR
 * image, one-shot event streams that ReceiveFragment collects, and the click handlers that drive
 * them.
 */
package com.veltero.app.ui.fragment.receive

import android.graphics.Bitmap
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ReceiveContract {

    interface ViewModel : AbstractViewModel {

        /**
         * Unlike the other state it is exposed mutable, so callers can write it directly as well
         * as through setWalletId.
         */
        val walletId: MutableStateFlow<String>
        val address: StateFlow<String?>
        val qrBitmap: StateFlow<Bitmap?>

        val shareEvent: SharedFlow<String>
        val saveEvent: SharedFlow<Pair<String, Bitmap>>
        val pasteWalletIdEvent: SharedFlow<Unit>

        fun clickBack()

        fun clickShare()

        fun clickSave()

        fun clickCopy()

        fun clickNext()

        fun clickCopyWalletId()

        fun clickPasteId()

        fun setWalletId(id: String)
    }
}
