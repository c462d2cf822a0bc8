package com.veltero.app.ui.fragment.receive

import android.os.Bundle
import android.view.View
import com.veltero.wallet.R
import com.walletconnect.h30
import com.walletconnect.w07
import com.walletconnect.observe

class ReceiveFragment :
    h30() {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun j(): Int = R.layout.fragment_receive

    /**
     * Must be assigned before onViewCreated or k() runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReceiveContract.ViewModel

    override fun k(): ReceiveContract.ViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed only after super.onViewCreated has run.
        observe(viewModel.saveEvent, w07(this, 0))
        observe(viewModel.shareEvent, w07(this, 1))
        observe(viewModel.pasteWalletIdEvent, ReceiveWalletIdEmitter(this))
    }
}
