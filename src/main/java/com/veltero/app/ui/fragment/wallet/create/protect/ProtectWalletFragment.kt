package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.h30

class ProtectWalletFragment: h30() {
    /**
     * Assigned from outside; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProtectWalletContract.ViewModel

    override fun j() = R.layout.fragment_protect_wallet

    override fun k(): AbstractViewModel = viewModel
}
