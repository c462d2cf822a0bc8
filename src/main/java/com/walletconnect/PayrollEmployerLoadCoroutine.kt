/*
 * Suspend function object that calls the view model's payroll employer manager to update the
 * company for one network, and returns what that call returns.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel

class PayrollEmployerLoadCoroutine(
    private val viewModel: PayrollEmployerViewModel,
    private val network: BalanceNetworkEntity
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.payrollEmployerManager.updateCompany(network)
    }
}
