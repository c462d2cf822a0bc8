/*
 * Carries one sign request: id, message, bytes to sign, typed flag and optional session request.
 */
package com.veltero.app.ui.fragment.web

import androidx.annotation.Keep
import com.walletconnect.web3.wallet.client.Wallet

@Keep
class WebAppSign(
    val id: Long,
    val message: String,
    val signData: ByteArray,
    val isTypedMessage: Boolean,
    val sessionRequest: Wallet.Model.SessionRequest? = null
)
