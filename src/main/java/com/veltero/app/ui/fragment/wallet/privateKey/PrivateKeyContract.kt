/*
 * Declares the private key screen's view model. It exposes the address, the revealed key and its
 * QR image as state flows, a copied flag, and a shared save event carrying the QR bitmap,
 * alongside the click and back-press handlers.
 */
package com.veltero.app.ui.fragment.wallet.privateKey

import android.graphics.Bitmap
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PrivateKeyContract {

    interface ViewModel : AbstractViewModel {
        val accountAddress: StateFlow<String?>
        val copied: StateFlow<Boolean>
        val key: StateFlow<String?>

        val qrBitmap: StateFlow<Bitmap?>

        val saveEvent: SharedFlow<Bitmap>

        fun clickBack()

        fun clicksShow()

        fun clickCopy()

        fun clickSave()

        fun onBackPressed(): Boolean

        fun show()
    }

}
