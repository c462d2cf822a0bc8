/*
 * Acts on a PIN confirmation: the stored argument is parsed as JSON into a request result, a
 * proposal goes to the view model with wallet details only when confirmed, and a connection
 * request either sends a transaction or cancels.
 */
package com.walletconnect

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

class ConnectionResultHandler(private val pinResult: PinConfirmResult, private val viewModel: WalletConnectViewModel) {

    suspend fun handle(): Any {
        val result = pinResult.result
        // The parsed subtype picks the branch; any other subtype returns Unit.
        return when (val requestResult = jacksonObjectMapper().readValue(pinResult.arg, RequestResult::class.java)) {
            is RequestResult.Proposal -> {
                viewModel.setProposal(
                    requestResult.topic,
                    requestResult.proposerPublicKey,
                    if (result) requestResult.walletId else null,
                    if (result) requestResult.walletPublicKey else null
                )
            }

            is RequestResult.Connection -> {
                // Any failure while sending or cancelling is caught here and answered by a cancel
                // for the same request.
                kotlin.runCatching {
                    // Sends only when confirmed and a value is present.
                    if (requestResult.value != null && result)
                        WalletConnectRequestHandler.sendTransactionAndRespond(viewModel, requestResult)
                    else
                        viewModel.sendSessionRequestCancel(
                            requestResult.data.connection.topic,
                            requestResult.data.requestId
                        )
                }.onFailure {
                    viewModel.sendSessionRequestCancel(
                        requestResult.data.connection.topic,
                        requestResult.data.requestId
                    )
                }
            }
            else -> Unit
        }
    }
}
