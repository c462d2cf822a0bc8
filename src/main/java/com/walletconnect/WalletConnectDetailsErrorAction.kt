/*
 * Error callback for the details view model: tag 0 navigates back, and any other tag shows a
 * user-facing disconnect error message.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel
import com.veltero.wallet.R

internal class WalletConnectDetailsErrorAction(private val viewModel: WalletConnectDetailsViewModel, private val type: Int) : (Any) -> Unit {

    override fun invoke(error: Any) {
        when (type) {
            0 -> navigateBack(3, viewModel, null, null)
            else -> viewModel.showError(UserFacingException(R.string.error_disconnect))
        }
    }
}
