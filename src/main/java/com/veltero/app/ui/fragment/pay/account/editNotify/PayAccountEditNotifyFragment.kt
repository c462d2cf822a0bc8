package com.veltero.app.ui.fragment.pay.account.editNotify

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.h30

class PayAccountEditNotifyFragment : h30() {

    /**
     * This must be assigned before k() is first called, or the lateinit read throws.
     */
    lateinit var viewModel: PayAccountEditNotifyContract.ViewModel

    override fun j() = R.layout.fragment_pay_account_edit_notify

    override fun k(): AbstractViewModel = viewModel
}
