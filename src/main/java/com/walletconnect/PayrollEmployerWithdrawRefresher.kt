/*
 * Suspend function object that, when invoked, asks the withdraw view model's payroll employer
 * manager to refresh its company data by calling updateCompany(null).
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import kotlinx.coroutines.CoroutineScope

class PayrollEmployerWithdrawRefresher(
    val viewModel: PayrollEmployerWithdrawViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.payrollEmployerManager.updateCompany(null)
    }
}
