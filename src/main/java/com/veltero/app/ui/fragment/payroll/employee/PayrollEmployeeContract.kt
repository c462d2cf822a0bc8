/*
 * View model contract for the employee payroll screen. It exposes state flows for employer
 * companies, wallet address, networks and the current network, selected tab, current and total
 * salary strings, a works loading flag and works size, plus a paged history flow. It also lists
 * the actions the screen triggers. The fragment wires clickSalaryReceive and clickHistoryItem to
 * its adapters and setCurrentNetwork to the network dialog's result.
 */
package com.veltero.app.ui.fragment.payroll.employee

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.IntPairArgs
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployeeContract {

    interface ViewModel : AbstractViewModel {
        val works: StateFlow<List<EmployeeCompanyItem>>
        val walletAddress: StateFlow<String?>
        /**
         * History is a plain Flow of PagingData, which the fragment hands to its adapter with
         * submitData rather than submitList.
         */
        val history: Flow<PagingData<PayrollEmployeeHistoryItem>>
        val networks: StateFlow<List<BalanceNetworkEntity>>

        val currentNetwork: StateFlow<BalanceNetworkEntity>
        val currentTab: StateFlow<Int>
        val totalCurrentSalary: StateFlow<String>
        val totalSalary: StateFlow<String>
        val worksLoading: StateFlow<Boolean>
        /**
         * Nullable, so the works size can be absent.
         */
        val worksSize: StateFlow<IntPairArgs?>

        fun update()
        fun setCurrentNetwork(value: BalanceNetworkEntity)
        fun setSelectedTab(position: Int)
        fun clickCopy()
        fun clickBack()
        fun clickSelectNetwork()
        fun clickSalaryReceive(item: EmployeeCompanyItem)
        fun clickHistoryItem(item: PayrollEmployeeHistoryItem)
    }

}
