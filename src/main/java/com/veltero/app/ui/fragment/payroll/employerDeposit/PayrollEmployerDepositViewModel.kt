package com.veltero.app.ui.fragment.payroll.employerDeposit

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.PayrollDependencies
import com.walletconnect.PayrollDepositGasEstimator
import com.walletconnect.PayrollEmployerDepositRefresher
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PayrollEmployerDepositViewModel(
    private val cacheUseCase: CacheUseCase,
    balancesManager: WalletBalanceViewModel,
    val payrollEmployerManager: EmployerCompanyViewModel,
    val payrollEmployerDepositUseCase: PayrollDependencies,
) : BaseViewModel(),
    PayrollEmployerDepositContract.ViewModel {

    private val balanceItems = arguments.stateInIo(viewModelScope, PayrollEmployerBalanceItem::class)

    /**
     * Loading is true while either balances or company data are loading.
     */
    override val loadingData = balancesManager.balanceState.combine(payrollEmployerManager.loading) { balancesLoading, companyLoading -> balancesLoading || companyLoading }
        .run { stateIn(viewModelScope, SharingStarted.Eagerly, false) }

    override val company = payrollEmployerManager.selectedCompanyFlow

    /**
     * The tapped balance's token first, then the tokens of the company's network (the native coin
     * aside, which the deposit's transfer() cannot send). None without a company.
     */
    private val companyBalances = balanceItems.combine(company) { balances, company ->
        listOfNotNull(balances?.token) + company?.network?.tokens.orEmpty().filterNot { it.isNative }
    }

    private val selectedCurrency = MutableStateFlow<BalanceTokenEntity?>(null)

    /**
     * An explicit pick wins; otherwise the first company token is used. The result is null when
     * none exist.
     */
    override val currency = selectedCurrency.combine(companyBalances) { selected, balances ->
        selected ?: balances.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Finds the same token by address in the wallet's balances on the company's network; null when
     * the wallet does not hold it.
     */
    override val currencyWallet = combine(company, currency, cacheUseCase.balanceNetworksFlow) { company, currency, networks ->
        networks.firstOrNull { it.id == company?.network?.id }?.tokens?.firstOrNull { it.address.equals(currency?.address, true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The salary per day of the employees paid in the currency; null without a currency.
     */
    override val salaryOfDay = combine(company, currency) { company, currency ->
        currency?.let { token -> company?.employeesInfo.orEmpty().filter { it.token?.address.equals(token.address, true) }.fold(BigDecimal.ZERO) { sum, e -> sum + e.salaryOfDay } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val amount = MutableStateFlow("")

    /**
     * Valid only when the balance is strictly greater than the amount, so a balance equal to the
     * amount is rejected.
     */
    override val dataValid = combine(currencyWallet, amount) { currencyBalance, amount ->
        val value = amount.toBigDecimalOrNull()
        currencyBalance != null && value != null && currencyBalance.tokenBalance > value
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun setCurrencyFrom(token: BalanceTokenEntity) {
        selectedCurrency.value = token
    }

    override fun clickNext() {
        // Builds the transfer to the company's contract and opens its confirmation when the gas is covered.
        loadBlocking { PayrollDepositGasEstimator(this).estimate() }
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickCurrency() {
        navigateTo(R.id.payrollTokenDialog)
    }

    override fun update() {
        // Reloads the selected company off the main thread; does nothing when none is selected.
        viewModelScope.launch(Dispatchers.IO, block = PayrollEmployerDepositRefresher(this))
    }
}
