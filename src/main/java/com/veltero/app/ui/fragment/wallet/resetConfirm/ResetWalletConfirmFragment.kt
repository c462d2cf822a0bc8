/*
 * Hosts the reset confirmation screen, where the user types text before confirming; the view model
 * must be injected before the base fragment reads it.
 */
package com.veltero.app.ui.fragment.wallet.resetConfirm

import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

class ResetWalletConfirmFragment : BaseViewModelFragment() {

    lateinit var viewModel: ResetWalletConfirmContract.ViewModel

    override fun provideViewModel(): ResetWalletConfirmContract.ViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_reset_wallet_confirm
}
