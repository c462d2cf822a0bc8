/*
 * Declares the employer-deposit screen's state and actions. The state is an editable amount, the
 * company, the chosen currency, the wallet's balance of that currency, the daily salary paid in
 * it, and validity and loading flags. The actions are currency selection, navigation and refresh.
 */
package com.veltero.app.ui.fragment.payroll.employerDeposit

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.AbstractViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerDepositContract {
    interface ViewModel : AbstractViewModel {
        /**
         * Mutable so the view can write the typed text into it.
         */
        val amount: MutableStateFlow<String>

        val company: StateFlow<EmployerCompanyItem?>
        val currency: StateFlow<BalanceTokenEntity?>
        val currencyWallet: StateFlow<BalanceTokenEntity?>
        val salaryOfDay: StateFlow<BigDecimal?>

        val dataValid: StateFlow<Boolean>
        val loadingData: StateFlow<Boolean>

        fun setCurrencyFrom(token: BalanceTokenEntity)

        fun clickNext()
        fun clickBack()
        fun clickCurrency()

        fun update()
    }
}
