/*
 * Backs the web request dialog. The request comes from the fragment arguments, and the message is
 * the current wallet's public key, or empty while there is no wallet. Either button emits a result
 * with the request id and that key: true on confirm and false on close.
 */
package com.veltero.app.ui.fragment.web.dialogs.request

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.fragment.web.WebAppRequest
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class WebRequestDialogViewModel(
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), WebRequestDialogContract.ViewModel {

    override val data: StateFlow<WebAppRequest> =
        arguments.stateInIo(viewModelScope, WebAppRequest::class) as StateFlow<WebAppRequest>

    /**
     * Has no replay buffer, so a result emitted while nothing is collecting is dropped.
     */
    override val requestEvent: MutableSharedFlow<WebAppRequestResult> = MutableSharedFlow()

    override val message: MutableStateFlow<String> =
        (cacheUseCase.walletFlow.map { wallet -> wallet?.publicKey.orEmpty() }).stateInWith(viewModelScope, "")

    override fun clickConfirm() {
        loadBlocking { requestEvent.emit(WebAppRequestResult(data.value.id, message.value, true)) }
    }

    override fun clickClose() {
        loadNotBlocking { requestEvent.emit(WebAppRequestResult(data.value.id, message.value, false)) }
    }
}
