/*
 * Hosts the edit backup wallet screen by giving the base fragment its layout and the injected view
 * model. That view model must be set before provideViewModel is called.
 */
package com.veltero.app.ui.fragment.pay.account.editBackupWallet

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment

class PayAccountEditBackupWalletFragment : BaseViewModelFragment() {

    lateinit var viewModel: PayAccountEditBackupWalletContract.ViewModel


    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_pay_account_edit_backup_wallet
}
