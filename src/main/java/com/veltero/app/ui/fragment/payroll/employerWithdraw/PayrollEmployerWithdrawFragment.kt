/*
 * Hosts the employer withdraw screen and passes a token picked elsewhere to the view model.
 */
package com.veltero.app.ui.fragment.payroll.employerWithdraw

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observeFragmentResult

class PayrollEmployerWithdrawFragment: BaseViewModelFragment() {

    lateinit var viewModel: PayrollEmployerWithdrawContract.ViewModel

    override fun getLayoutId(): Int = R.layout.fragment_payroll_employer_withdraw

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results under the key "token_result" are read as BalanceTokenEntity and handed to
        // TokenResultListener, which makes that token override the company's default.
        observeFragmentResult("token_result", BalanceTokenEntity::class, TokenResultListener(this))
    }
}
