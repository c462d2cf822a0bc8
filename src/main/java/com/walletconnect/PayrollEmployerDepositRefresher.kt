/*
 * Suspend function object that, when invoked, asks the deposit view model's payroll employer
 * manager to refresh its company data by calling updateCompany(null).
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import kotlinx.coroutines.CoroutineScope

class PayrollEmployerDepositRefresher(
    val viewModel: PayrollEmployerDepositViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.payrollEmployerManager.updateCompany(null)
    }
}
