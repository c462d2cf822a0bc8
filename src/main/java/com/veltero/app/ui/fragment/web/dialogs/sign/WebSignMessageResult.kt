/*
 * Request id, signing output (null when closed) and the optional WalletConnect session request.
 */
package com.veltero.app.ui.fragment.web.dialogs.sign

import androidx.annotation.Keep
import com.walletconnect.web3.wallet.client.Wallet

@Keep
data class WebSignMessageResult(
    val id: Long,
    val message: String?,
    val sessionRequest: Wallet.Model.SessionRequest? = null
)
