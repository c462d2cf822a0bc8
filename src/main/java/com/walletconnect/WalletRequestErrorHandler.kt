/*
 * A function object that forwards each wallet error to the request holder's onRespondError by
 * delegation.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.walletconnect.web3.wallet.client.Wallet

class WalletRequestErrorHandler(
    receiver: WalletConnectRequestHolder
) : (Wallet.Model.Error) -> Unit by receiver::onRespondError
