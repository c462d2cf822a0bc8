/*
 * Defines what the employer payment history screen can ask of its view model: navigation clicks,
 * filter setters fed by dialog results, the option lists for each filter, the active filter values
 * and the filtered history rows.
 */
package com.veltero.app.ui.fragment.payroll.employerHistory

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

interface PayrollEmployerHistoryContract {

    /**
     * Also receives row clicks through TransactionsHistoryListeners, so the adapter delegate can
     * call it directly.
     */
    interface ViewModel : AbstractViewModel, TransactionsHistoryListeners {

        fun clickBack()
        fun clickType()
        fun clickToken()
        fun clickEmployee()
        fun clickDate()

        /**
         * Setters take values coming back from the picker dialogs and update the matching active
         * filter.
         */
        fun setFilterToken(value: BalanceTokenEntity?)
        fun setFilterEmployee(item: String)
        fun setFilterDate(value: Date?)
        fun setFilterType(value: PayType)

        val filterTypes: StateFlow<List<PayType>>
        val filterTokens: StateFlow<List<BalanceTokenEntity>>
        val filterEmployees: StateFlow<List<String>>

        val filterType: StateFlow<PayType?>
        val filterToken: StateFlow<BalanceTokenEntity?>
        val filterEmployee: StateFlow<String?>
        /**
         * Held as formatted text, although setFilterDate takes a Date.
         */
        val filterDate: StateFlow<String?>
        val history: StateFlow<List<Any>>
    }
}
