package com.veltero.app.ui.fragment.pay.account.editNotify

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

class PayAccountEditNotifyFragment : BaseViewModelFragment() {

    /**
     * This must be assigned before provideViewModel() is first called, or the lateinit read throws.
     */
    lateinit var viewModel: PayAccountEditNotifyContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_pay_account_edit_notify

    override fun provideViewModel(): AbstractViewModel = viewModel
}
