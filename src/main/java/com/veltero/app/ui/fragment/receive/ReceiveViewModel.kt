/*
 * Turns the cached wallet into the receive screen's state and relays its button presses. The
 * wallet flow from CacheUseCase is mapped to its public key, held as the address, and mapped again
 * into a QR bitmap; both stay null until a wallet arrives. Click handlers read those current
 * values: share, save and paste go out as events for ReceiveFragment to act on, copy goes through
 * sendCopyEvent, and back and next go through NavigationHelper.
 */
package com.veltero.app.ui.fragment.receive

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.createQRImage
import com.walletconnect.StringResource
import com.walletconnect.emitIn
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ReceiveViewModel(
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), ReceiveContract.ViewModel {

    override val walletId = MutableStateFlow("")
    override val address: StateFlow<String?>
    override val qrBitmap: StateFlow<Bitmap?>

    init {
        // the QR code is built from the same address flow of the cached wallet
        val addressFlow = cacheUseCase.walletFlow.map { it?.publicKey }
        // Eager sharing starts collecting at construction, so address.value is already current
        // when a click reads it; it is null while no wallet is cached.
        address = addressFlow
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // A failure while building the image goes to showError and ends this flow, leaving the
        // last bitmap, or null, as the held value.
        qrBitmap = addressFlow.map { it?.createQRImage() }
            .catch { showError(it) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    override val shareEvent = MutableSharedFlow<String>()
    override val saveEvent = MutableSharedFlow<Pair<String, Bitmap>>()
    override val pasteWalletIdEvent = MutableSharedFlow<Unit>()

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickShare() {
        shareEvent.emitIn(viewModelScope, (address.value ?: ""))
    }

    /**
     * Nothing is emitted while no QR image exists, so save does nothing until an address has been
     * rendered.
     */
    override fun clickSave() {
        qrBitmap.value?.let { bmp ->
            saveEvent.emitIn(viewModelScope, (address.value ?: "") to bmp)
        }
    }

    override fun clickCopy() {
        sendCopyEvent(
            StringResource(R.string.wallet_address_copy),
            (address.value ?: "")
        )
    }

    override fun clickCopyWalletId() {
        sendCopyEvent(
            StringResource(R.string.wallet_address_copy),
            (walletId.value)
        )
    }

    override fun clickNext() {
        NavigationHelper.navigate(this, R.id.action_receiveFragment_to_requestFragment, null, null, null, 14)
    }

    override fun clickPasteId() {
        pasteWalletIdEvent.emitIn(viewModelScope, Unit)
    }

    override fun setWalletId(id: String) {
        walletId.value = id
    }

}
