package com.veltero.app.ui.dialogs.qr

import android.graphics.Bitmap
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract between the QR dialog and its view model: the QR image of the text the dialog was
 * opened with.
 */
interface QrContract {
    interface ViewModel : AbstractViewModel {
        val qrBitmap: StateFlow<Bitmap?>
    }
}
