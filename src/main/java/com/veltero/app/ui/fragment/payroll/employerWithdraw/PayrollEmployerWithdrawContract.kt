/*
 * Declares what the employer withdraw screen reads and calls. It reads the loading and validity
 * flags, the company, the chosen token and the wallet's entry for it, the amount and a daily
 * salary total. It calls the token setter, a refresh and the click handlers.
 */
package com.veltero.app.ui.fragment.payroll.employerWithdraw

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.AbstractViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerWithdrawContract {

    interface ViewModel: AbstractViewModel{

        val loadingData: StateFlow<Boolean>
        val company: StateFlow<EmployerCompanyItem?>
        val currencyWallet: StateFlow<BalanceTokenEntity?>
        val currency: StateFlow<BalanceTokenEntity?>
        /**
         * Mutable so the view can write the typed amount straight into it.
         */
        val amount: MutableStateFlow<String>
        val dataValid: StateFlow<Boolean>
        val salaryOfDay: StateFlow<BigDecimal?>

        fun setCurrencyFrom(token: BalanceTokenEntity)

        fun update()

        fun clickAddMax()
        fun clickBack()
        fun clickCurrency()
        fun clickNext()
    }
}
