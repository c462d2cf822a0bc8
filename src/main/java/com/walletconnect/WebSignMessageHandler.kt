/*
 * Signs the pending web sign request with the current wallet and emits a result on the view
 * model's `signMessage` flow, carrying the request id and session request. Typed requests use
 * `signTypedMessage`. `personal_sign` requests are signed with `CacaoSigner` under EIP-191, and
 * every other method, including a missing session request, uses `signMessage`.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel
import com.walletconnect.android.cacao.signature.SignatureType
import com.walletconnect.web3.wallet.utils.CacaoSigner

class WebSignMessageHandler(
    private val viewModel: WebSignMessageViewModel
) {
    suspend operator fun invoke() {
        val address = viewModel.useCase.getCurrentWalletAddress()
        val webAppSign = requireValue(viewModel.webAppSign)

        val signMessage: String = if (webAppSign.typed) {
            viewModel.erc20.signTypedMessage(address, webAppSign.message)
        } else {
            when (webAppSign.sessionRequest?.request?.method) {
                "personal_sign" -> {
                    // The raw bytes are decoded with the platform default charset before signing.
                    val data = String(webAppSign.data)

                    val credentials = viewModel.erc20.getCredentials(address)
                    // `toString(16)` gives unpadded hex, so a key with leading zero bytes yields
                    // fewer than 64 hex characters.
                    val key = credentials.ecKeyPair.privateKey.toString(16)

                    // Only the `s` value of the resulting signature is kept as the signed message.
                    CacaoSigner.sign(
                        data,
                        NavigationHelper.hexToBytes(key),
                        SignatureType.EIP191
                    ).s
                }
                else -> viewModel.erc20.signMessage(address, webAppSign.data)
            }
        }

        viewModel.signMessage.emit(
            WebSignMessageResult(
                webAppSign.id,
                signMessage,
                webAppSign.sessionRequest
            )
        )
    }
}
