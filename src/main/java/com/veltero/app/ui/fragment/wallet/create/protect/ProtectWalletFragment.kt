/*
 * Screen for the wallet-protection step: it inflates its layout and hands the base fragment the
 * viewModel field, which must be assigned before that is asked for.
 */
package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

class ProtectWalletFragment: BaseViewModelFragment() {
    lateinit var viewModel: ProtectWalletContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_protect_wallet

    override fun provideViewModel(): AbstractViewModel = viewModel
}
