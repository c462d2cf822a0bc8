/*
 * Turns a token result callback into a setCurrencyFrom call on the withdraw view model, so that
 * token overrides the company default.
 */
package com.veltero.app.ui.fragment.payroll.employerWithdraw

import com.veltero.app.network.entity.custom.BalanceTokenEntity

class TokenResultListener(private val fragment: PayrollEmployerWithdrawFragment) :
    (BalanceTokenEntity) -> Unit {

    override fun invoke(token: BalanceTokenEntity) {
        fragment.viewModel.setCurrencyFrom(token)
    }
}
