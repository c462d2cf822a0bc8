package com.veltero.app.ui.fragment.payroll.employerDeposit

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.GasEstimationRepository
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PayrollEmployerDepositViewModel(
    private val cacheUseCase: CacheUseCase,
    balancesManager: WalletBalanceViewModel,
    private val payrollEmployerManager: EmployerCompanyViewModel,
    private val payrollEmployerDepositUseCase: GasEstimationRepository,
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
     * Only tokens on the company's network are offered. With no company, the code is compared
     * against null.
     */
    private val companyBalances = balanceItems.combine(company) { balances, company ->
        balances.tokens.filter { it.tokenEntity.networkCode == company?.network?.code }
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
     * Finds the same token by id in cached wallet balances; null when the wallet does not hold it.
     */
    override val currencyWallet = combine(company, currency, cacheUseCase.balanceNetworksFlow) { company, currency, networks ->
        networks.flatMap { it.tokens }.firstOrNull { it.tokenEntity.id == currency?.currency?.id }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * salaryPerDay is converted with the currency's fromWei; a missing company counts as 0.
     */
    override val salaryOfDay = combine(company, currency) { company, currency ->
        currency?.utils?.fromWei(company?.company?.salaryPerDay ?: 0)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val amount = MutableStateFlow("")

    /**
     * Valid only when the balance is strictly greater than the amount, so a balance equal to the
     * amount is rejected.
     */
    override val dataValid = combine(currencyWallet, amount) { currencyBalance, amount ->
        currencyBalance != null && currencyBalance.value > amount.toBigDecimalOrDefault()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun setCurrencyFrom(token: BalanceTokenEntity) {
        selectedCurrency.value = token
    }

    override fun clickNext() {
        loadBlocking {
            val amount = amount.value.toBigDecimalOrDefault()
            val currencySelected = currency.value!!.currency

            // Returns without a transaction when the token is absent from the wallet.
            val sourceAddress = currencyWallet.value ?: return@loadBlocking

            // The amount is scaled to the token's smallest unit using its tokenDecimals.
            payrollEmployerDepositUseCase.depositTx(sourceAddress.addressEntity, currencySelected.id!!, amount.toDefaultValue(currencySelected.tokenDecimals))
        }
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickCurrency() {
        navigateTo(R.id.payrollTokenDialog)
    }

    override fun update() {
        // Reloads the selected company off the main thread; does nothing when none is selected.
        viewModelScope.launch(Dispatchers.IO) {
            company.value?.let {
                payrollEmployerManager.loadCompany(it.company)
            }
        }
    }
}
