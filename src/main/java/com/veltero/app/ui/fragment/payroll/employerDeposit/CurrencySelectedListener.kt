/*
 * Passes a token chosen on another screen to the deposit screen's view model as its currency,
 * through the fragment's viewModel.
 */
package com.veltero.app.ui.fragment.payroll.employerDeposit

import com.veltero.app.network.entity.custom.BalanceTokenEntity

class CurrencySelectedListener(
    private val fragment: PayrollEmployerDepositFragment
) : (BalanceTokenEntity) -> Unit {
    override fun invoke(data: BalanceTokenEntity) {
        fragment.viewModel.setCurrencyFrom(data)
    }
}
