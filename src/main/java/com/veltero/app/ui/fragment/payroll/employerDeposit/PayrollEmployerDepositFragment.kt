/*
 * Hosts the employer-deposit screen. Once its view exists, it listens for a token picked on
 * another screen and hands it to the view model as the deposit currency.
 */
package com.veltero.app.ui.fragment.payroll.employerDeposit

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observeFragmentResult

class PayrollEmployerDepositFragment : BaseViewModelFragment() {

    lateinit var viewModel: PayrollEmployerDepositContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override val layoutId = R.layout.fragment_payroll_employer_deposit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one the picker uses to send its result.
        observeFragmentResult("payroll_token_result", BalanceTokenEntity::class, CurrencySelectedListener(this))
    }
}
