/*
 * Handles the buttons on the reset-wallet warning screen: back and cancel both return to the
 * previous screen, and agreeing moves on to the confirmation screen.
 */
package com.veltero.app.ui.fragment.wallet.reset

import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo

class ResetWalletViewModel : BaseViewModel(), ResetWalletContract.ViewModel {

    override fun clickBack() {
        navigateBack()
    }

    override fun clickCancel() {
        navigateBack()
    }

    override fun clickUnderstand() {
        navigateTo(R.id.action_resetWalletFragment_to_resetWalletConfirmFragment)
    }
}
