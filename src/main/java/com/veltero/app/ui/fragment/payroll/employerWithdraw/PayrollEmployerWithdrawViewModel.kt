/*
 * Drives the employer withdraw screen from three sources: the company passed in the arguments, the
 * wallet balances and the employer manager. The selected token is the user's pick if there is one,
 * otherwise the first token of the company's contract. From that token the view model finds the
 * wallet's balance entry on the company's network, by case-insensitive address. It also sums the
 * daily salary of the employees paid in that token and decides whether the form can proceed. Each
 * combined flow starts eagerly with a null or false seed, so its value can be read at any time.
 */
package com.veltero.app.ui.fragment.payroll.employerWithdraw

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.token.TokenDialogExtra
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.PayrollEmployerWithdrawRefresher
import com.walletconnect.PayrollWithdrawGasCheck
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.Web3jConnectionHolder
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PayrollEmployerWithdrawViewModel(
    cacheUseCase: CacheUseCase,
    balancesManager: WalletBalanceViewModel,
    payrollEmployerManager: EmployerCompanyViewModel,
    payrollEmployerWithdrawUseCase: Web3jConnectionHolder): BaseViewModel(), PayrollEmployerWithdrawContract.ViewModel {

    val cacheUseCase = cacheUseCase
    val payrollEmployerManager = payrollEmployerManager
    val withdrawUseCase = payrollEmployerWithdrawUseCase

    val companyFlow = arguments.stateInIo(viewModelScope, EmployerCompanyItem::class)
    override val company = companyFlow

    /**
     * True while either the balances or the employer manager report loading, and false before
     * either emits.
     */
    override val loadingData: StateFlow<Boolean> = combine(
        balancesManager.balanceState,
        payrollEmployerManager.loading
    ) { balancesLoading, employerLoading ->
        balancesLoading || employerLoading
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The user's token pick. It stays null until setCurrencyFrom is called, and nothing here sets
     * it back to null.
     */
    private val currencyFromFlow = MutableStateFlow<BalanceTokenEntity?>(null)
    /**
     * Null when there is no company or its contract holds no token.
     */
    private val companyCurrencyFlow = company.map {
        // Example: a company whose contractTokens list is empty maps to null, so without a manual
        // pick the currency is null and dataValid stays false.
        it?.contractTokens?.firstOrNull()
    }


    // A manually chosen token takes precedence over the company's active token
    val currencyFlow = combine(
        currencyFromFlow,
        companyCurrencyFlow
    ) { currencyFrom, companyCurrency ->
        currencyFrom ?: companyCurrency
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    override val currency = currencyFlow

    // The wallet's own balance entry for the selected token
    override val currencyWallet = combine(
        company,
        currency,
        cacheUseCase.balanceNetworksFlow
    ) { company, currency, balanceNetworks ->
        balanceNetworks.firstOrNull { it.id == company?.network?.id }?.tokens?.firstOrNull { it.address.equals(currency?.address, true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)


    val amountFlow = MutableStateFlow("")
    override val amount = amountFlow

    /**
     * Only checks that a token is chosen and the text is non-empty. The amount is not parsed here,
     * so "0" passes.
     */
    override val dataValid: StateFlow<Boolean> = combine(
        currency,
        amount
    ) { currency, amount ->
        currency != null && amount.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Example: employees paid 10 and 5 per day in the selected token and 7 in another give 15.
     * Addresses compare ignoring case, and no matching employee gives zero rather than null.
     */
    override val salaryOfDay = combine(
        company,
        currency
    ) { company, currency ->
        if (company == null || currency == null) null else company.employeesInfo.filter { it.token?.address.equals(currency.address, true) }.fold(BigDecimal.ZERO) { sum, e -> sum + e.salaryOfDay }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)


    override fun update() {
        // The refresher receives this view model as the coroutine body and runs on the IO
        // dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO, block = PayrollEmployerWithdrawRefresher(this))
    }

    override fun setCurrencyFrom(token: BalanceTokenEntity) {
        currencyFromFlow.value = token
    }

    override fun clickAddMax() {
        // toPlainString keeps the balance free of exponent notation such as 1E+3. With no token or
        // no balance, the amount becomes "0".
        amountFlow.value = currency.value?.tokenBalance?.toPlainString() ?: "0"
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickCurrency() {
        // The token dialog is given the company's contractTokens as its choices.
        navigateTo(
            R.id.action_payrollEmployerWithdrawFragment_to_tokeWithdrawDialog,
            TokenDialogExtra(company.requireValue().contractTokens)
        )
    }

    override fun clickNext() {
        // The gas check is handed this view model and runs inside a blocking load.
        loadBlocking { PayrollWithdrawGasCheck(this).check() }
    }
}
