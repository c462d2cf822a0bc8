/*
 * Hosts the reset-wallet warning screen by binding its layout to an injected view model, which
 * must be set before provideViewModel is read.
 */
package com.veltero.app.ui.fragment.wallet.reset

import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

class ResetWalletFragment : BaseViewModelFragment() {

    lateinit var viewModel: ResetWalletContract.ViewModel

    override fun provideViewModel(): ResetWalletContract.ViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_reset_wallet
}
