/*
 * Backs the sign-message dialog. The WebAppSign from the fragment arguments drives the title and
 * message text, and the buttons emit a WebSignMessageResult on signMessage. Confirm signs with
 * erc20 and returns the output, while close returns null as the message. Both results keep the
 * request id and any session request, so the caller can answer the right request.
 */
package com.veltero.app.ui.fragment.web.dialogs.sign

import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import com.walletconnect.web3.wallet.client.Web3Wallet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class WebSignMessageViewModel(
    private val cacheUseCase: CacheUseCase,
    private val erc20: Erc20
) : BaseViewModel(), WebSignMessageContract.ViewModel {

    private val webAppSign: StateFlow<WebAppSign> =
        arguments.stateInIo(viewModelScope, WebAppSign::class) as StateFlow<WebAppSign>

    override val signMessage: MutableSharedFlow<WebSignMessageResult> = MutableSharedFlow()

    /**
     * Both texts stay null until the arguments deliver a WebAppSign.
     */
    override val title: StateFlow<StringResource?> =
        (webAppSign.map { sign -> sign?.let { StringResource(R.string.approve_message) } }).stateInWith(viewModelScope, null)

    override val message: StateFlow<StringResource?> =
        (webAppSign.map { sign -> sign?.let { StringResource(R.string.s, it.message) } }).stateInWith(viewModelScope, null)

    override fun clickConfirm() {
        loadBlocking {
            val sign = webAppSign.value
            // Signing completes before emit, and if it throws, no result is emitted.
            // A WalletConnect request is signed with the account its session was approved for, the browser's with the current wallet.
            val address = sign.sessionRequest?.let { request -> Web3Wallet.getActiveSessionByTopic(request.topic)?.namespaces?.values?.flatMap { it.accounts }?.firstOrNull()?.substringAfterLast(":") }
                ?: cacheUseCase.getCurrentWalletAddress()!!
            // When isTypedMessage is set, signTypedMessage signs the message text; otherwise
            // signMessage signs signData.
            signMessage.emit(WebSignMessageResult(sign.id, if (sign.isTypedMessage) erc20.signTypedMessage(address, sign.message) else erc20.signMessage(address, sign.signData), sign.sessionRequest))
        }
    }

    override fun clickClose() {
        loadNotBlocking { signMessage.emit(WebSignMessageResult(webAppSign.value.id, null, webAppSign.value.sessionRequest)) }
    }
}
