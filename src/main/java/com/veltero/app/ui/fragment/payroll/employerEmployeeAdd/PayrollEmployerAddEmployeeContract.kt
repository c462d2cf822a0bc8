/*
 * Declares the state, one-shot events and user actions shared between the add-employee form screen
 * and its view model. Editable fields are mutable state flows that the screen writes directly.
 * Derived values, such as the address lookup, its error and save availability, are read-only. Date
 * and scanner requests travel as shared-flow events, which the screen answers by calling
 * setContractDate or setAddress.
 */
package com.veltero.app.ui.fragment.payroll.employerEmployeeAdd

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.payroll.AutoPayPeriod
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.ui.views.AddressState
import com.veltero.app.utils.DatePeriod
import com.walletconnect.StringResource
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerAddEmployeeContract {

    interface ViewModel : AbstractViewModel {

        /**
         * In the shown implementation this is null when no employee was passed in, and otherwise
         * the form fields are filled from it.
         */
        val employee: StateFlow<EmployeeItem?>

        //UI
        val company: StateFlow<EmployerCompanyItem?>
        val fullName: MutableStateFlow<String>
        val position: MutableStateFlow<String>
        val contact: MutableStateFlow<String>
        val salary: MutableStateFlow<String>
        val salaryType: MutableStateFlow<SalaryType>
        val token: MutableStateFlow<BalanceTokenEntity?>
        val period: MutableStateFlow<DatePeriod?>
        /**
         * Read-only here, so it changes only through setAddress.
         */
        val addressOrWalletId: StateFlow<String>
        val autoSendingType: MutableStateFlow<AutoPayPeriod>
        val addressError: StateFlow<StringResource?>
        val address: StateFlow<AddressState>
        val saveEnabled: StateFlow<Boolean>

        //UI events
        val changeContractStartPeriodEvent: SharedFlow<Date?>
        /**
         * Carries the current end date, or null, for the picker to preselect; the start event
         * works the same way.
         */
        val changeContractEndPeriodEvent: SharedFlow<Date?>
        val addressCreateEvent: SharedFlow<Unit>

        //Actions
        fun changeAmount(value: CharSequence)
        fun clickBack()
        fun clickSave()
        fun clickChangeSalaryType()
        fun clickChangeToken()
        /**
         * The shown implementation ignores isChecked false, so the last checked period stays
         * selected.
         */
        fun clickChangeAutoSendingType(autoPayPeriod: AutoPayPeriod, isChecked: Boolean)
        fun clickChangeStartContractPeriod()
        fun clickChangeEndContractPeriod()
        fun clickAddressScanner()
        fun clickClearName()
        fun clickClearPosition()
        fun clickClearComment()

        /**
         * isStartPeriod picks which end of the period date replaces; the other end may be moved so
         * the period stays ordered.
         */
        fun setContractDate(date: Date, isStartPeriod: Boolean)
        fun setAddress(address: String)
        fun setToken(token: BalanceTokenEntity)
    }
}
