/*
 * Shared base for the proposal and request holders below: an Erc20 helper plus callbacks for a
 * successful or failed wallet response.
 */
package com.veltero.app.ui.fragment.walletConnect.main.holders

import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.web3.wallet.client.Wallet

interface WalletConnectBaseHolder : AbstractViewModel {
    val erc20: Erc20

    fun onRespondSuccess(data: Wallet.Params)

    fun onRespondError(error: Wallet.Model.Error)
}
