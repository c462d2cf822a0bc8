/*
 * Declares what the employer payroll screen's view model offers: state flows that the view
 * observes for the company, title, balances and flags; click handlers that receive taps; and
 * setSelectedNetwork and update, which select a network and reload it.
 */
package com.veltero.app.ui.fragment.payroll.employer

import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerContract {
    interface ViewModel: AbstractViewModel {
        val company: StateFlow<EmployerCompanyItem?>
        val employeeTitle: StateFlow<StringResource?>
        val balances: StateFlow<List<PayrollEmployerBalanceItem>>
        val historyEnabled: StateFlow<Boolean>
        val showBalance: StateFlow<Boolean>
        val loadingCompany: StateFlow<Boolean>

        fun clickBack()
        fun clickHistory()
        fun clickSettings()
        fun clickChangeNetwork()
        fun clickDeposit()
        fun clickWithdraw()
        fun clickCopyCompanyAddress()
        fun clickEmployeeGroup()
        fun selectedBalanceItem(item: PayrollEmployerBalanceItem)
        /**
         * Takes a network id. The view model below treats an empty id as no network chosen.
         */
        fun setSelectedNetwork(networkId: String)
        fun update()
    }
}
