/*
 * Holds a wallet's private key only once it is requested. The address comes from the screen
 * arguments, show loads the key into privateKey, and qrBitmap is derived from that value. Copying
 * sets a flag so that the next back press asks to clear the clipboard instead of leaving. The key
 * and QR remain null until show has completed.
 */
package com.veltero.app.ui.fragment.wallet.privateKey

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.createQRImage
import com.walletconnect.emitIn
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PrivateKeyViewModel(private val protocolManager: ProtocolManager) : BaseViewModel(),
    PrivateKeyContract.ViewModel {
    private val address = arguments.stateInIo(viewModelScope, String::class)
    override val accountAddress: StateFlow<String?> = address

    private val privateKey = MutableStateFlow<String?>(null)
    override val key: MutableStateFlow<String?> = privateKey

    private val _copied: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val copied: StateFlow<Boolean> = _copied

    /**
     * Null while no key is loaded; each new key value is redrawn as a QR image.
     */
    override val qrBitmap: StateFlow<Bitmap?> = privateKey.map {
        it?.createQRImage()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val saveEvent: MutableSharedFlow<Bitmap> = MutableSharedFlow()

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clicksShow() {
        NavigationHelper.navigate(this, R.id.pinConfirmDialog, StringResource(R.string.confirm_access_pin_description), null, null, 12)
    }

    override fun clickCopy() {
        _copied.value = true
        // Uses requireValue on the key, so this expects show to have already filled it.
        sendCopyEvent(StringResource(R.string.private_key_copied), privateKey.requireValue())
    }

    override fun clickSave() {
        saveEvent.emitIn(viewModelScope, qrBitmap.requireValue())
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press. With a copy pending, the first press sends the
        // clipboard-clear event and resets the flag, and only a later press leaves the screen.
        return if(_copied.value){
            sendClearCopyEvent(StringResource(R.string.clear_private_key_clipboard_message),false)
            _copied.value = false
            true
        } else{
            false
        }
    }

    override fun show() {
        loadNotBlocking{
            // Reached from the fragment after a confirmed PIN, and it reads the address argument
            // through requireValue.
            privateKey.value = protocolManager.getSharePrivateKey(address.requireValue())
        }

    }



}
