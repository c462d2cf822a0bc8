/*
 * Drives the employer payroll screen from the manager's selected company. The company,
 * historyEnabled, balances and employeeTitle flows all derive from selectedCompanyFlow, while
 * balanceNetworks mirrors the cached network list. update and setSelectedNetwork choose a network
 * and start PayrollEmployerLoadCoroutine with this view model and that network. Several click
 * handlers read company.value and then either navigate or show an error. loadingCompany merges the
 * base loading flag with the balance manager's state.
 */
package com.veltero.app.ui.fragment.payroll.employer

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.balanceItems
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.AppPreferences
import com.walletconnect.IntPairArgs
import com.walletconnect.StringResource
import com.walletconnect.NavigationHelper
import com.walletconnect.PayrollEmployerLoadCoroutine
import com.walletconnect.PayrollHistoryUseCase
import com.walletconnect.PayrollRepositoryHolder
import com.walletconnect.WalletBalanceViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerViewModel(
    val payrollEmployerManager: EmployerCompanyViewModel,
    val cacheUseCase: CacheUseCase,
    val balancesManager: WalletBalanceViewModel,
    val payrollEmployerGetCompanyUseCase: PayrollRepositoryHolder,
    val payrollEmployerGetHistoryUseCase: PayrollHistoryUseCase,
    val preferences: AppPreferences
) : BaseViewModel(), PayrollEmployerContract.ViewModel {

    /**
     * Keeps the first network for each id. distinctUntilChanged compares only the lists of ids, so
     * [A,B] followed by [A,B'] with new balances is dropped, while [B,A] passes. Each list that
     * passes is checked against the selected company's network, if there is one, and the network
     * error is shown when that network is no longer present.
     */
    val balanceNetworks: StateFlow<List<BalanceNetworkEntity>> =
        cacheUseCase.balanceNetworksFlow
            .map { networks -> networks.distinctBy { it.id } }
            .distinctUntilChanged { old, new -> old.map { it.id } == new.map { it.id } }
            .onEach { networks ->
                val currentCompany = payrollEmployerManager.selectedCompanyFlow.value

                if (currentCompany != null) {
                    val newNetwork = networks.firstOrNull { it.id == currentCompany.network.id }

                    if (newNetwork == null) {
                        showError("Error network")
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    /**
     * True while either the base loading flag or the balance manager's state is true.
     */
    override val loadingCompany: StateFlow<Boolean> =
        combine(loading, balancesManager.balanceState) { load, balance ->
            load || balance
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Read from preferences once, at construction, and nothing in this class changes it.
     */
    override val showBalance = MutableStateFlow(preferences.isShowBalance())

    /**
     * This is the manager's flow itself, so every flow below follows whatever the manager selects.
     */
    override val company: StateFlow<EmployerCompanyItem?> =
        payrollEmployerManager.selectedCompanyFlow

    /**
     * False while the selected item is null or its company entity is null.
     */
    override val historyEnabled: StateFlow<Boolean> =
        company.map { it?.company != null }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A null item yields an empty list.
     */
    override val balances: StateFlow<List<PayrollEmployerBalanceItem>> =
        company.map { company ->
            company?.balanceItems() ?: listOf()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override val employeeTitle: StateFlow<StringResource?> =
        company.map {
            // A missing item counts as zero employees. Zero picks the add-employee prompt, while 3
            // picks the plural form for 3, wrapped in another string resource.
            val employeeCount = it?.employeesInfo?.count() ?: 0

            if (employeeCount < 1) {
                StringResource(R.string.payroll_employer_details_add_employee)
            } else {
                StringResource(R.string.s, IntPairArgs(R.plurals.payroll_employer_company_employee_count, employeeCount))
            }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts PayrollEmployerLoadCoroutine through loadNotBlocking, passing this view model and the
     * network.
     */
    fun loadNetworkBalances(network: BalanceNetworkEntity, forceReload: Boolean) {
        loadNotBlocking(PayrollEmployerLoadCoroutine(this, network))
    }

    // region Clicks

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickChangeNetwork() {
        NavigationHelper.navigate(this, R.id.payrollEmployerNetworksDialog, null, null, null, 14)
    }

    override fun clickDeposit() {
        NavigationHelper.navigate(this, R.id.action_payrollEmployerFragment_to_payrollEmployerDepositFragment, null, null, null, 14)
    }

    override fun clickWithdraw() {
        // Does nothing when there is no company item. A native-token balance of zero or less stops
        // with the gas error before navigating: a balance of 0 shows the error, while 0.01 opens
        // wallet selection with the whole item.
        launchCatching {
            company.value?.let { company ->
                company.network.let { network ->
                    val nativeToken = network.nativeToken
                    if (nativeToken.tokenBalance <= BigDecimal.ZERO) {
                        val error = StringResource(R.string.employer_error_withdraw_gas)
                        showError(error)
                        return@launchCatching
                    }

                    // The withdraw screen takes the company with its contract's tokens.
                    val data = company

                    NavigationHelper.navigate(
                        this@PayrollEmployerViewModel,
                        R.id.action_payrollEmployerFragment_to_payrollEmployerWithdrawSelectWalletFragment,
                        data,
                        null,
                        null,
                        12
                    )
                }
            }
        }
    }

    override fun clickHistory() {
        launchCatching {
            // Without a company nothing happens. An empty history shows an error instead of
            // opening the history screen, which loads it again for the selected company.
            val company = company.value ?: return@launchCatching

            val history = payrollEmployerGetHistoryUseCase.invoke(company)
            if (history.isNotEmpty()) {
                NavigationHelper.navigate(
                    this@PayrollEmployerViewModel,
                    R.id.action_payrollEmployerFragment_to_payrollEmployerHistoryFragment,
                    null,
                    null,
                    null,
                    12
                )
            } else {
                showError(StringResource(R.string.error_empty_history))
            }
        }
    }

    override fun clickSettings() {
        // Navigates only when an item is selected; without one, the tap is ignored.
        launchCatching {
            val company = company.value
            if (company != null) {
                // The settings screen shows the manager's selected company.
                val data = null
                NavigationHelper.navigate(
                    this@PayrollEmployerViewModel,
                    R.id.action_payrollEmployerFragment_to_payrollEmployerSettingsFragment,
                    data,
                    null,
                    null,
                    12
                )
            }
        }
    }

    override fun clickCopyCompanyAddress() {
        val title = StringResource(R.string.wallet_address_copy)
        // When there is no item, no company entity or no address, sendCopyEvent receives an empty
        // address.
        val address = company.value?.company?.contractAddress ?: ""
        sendCopyEvent(title, address)
    }

    override fun clickEmployeeGroup() {
        val employees = company.value?.employeesInfo

        // Null or empty employees open the add-employee screen with fresh data. Otherwise the
        // group screen receives the company entity, and a missing entity ends the load without
        // navigating.
        if (employees.isNullOrEmpty()) {
            NavigationHelper.navigate(
                this,
                R.id.action_payrollEmployerFragment_to_payrollEmployerAddEmployeeFragment,
                PayrollEmployerAddEmployeeData(),
                null,
                null,
                12
            )
        } else {
            loadNotBlocking {
                val company = company.value?.company ?: return@loadNotBlocking

                NavigationHelper.navigate(
                    this@PayrollEmployerViewModel,
                    R.id.action_payrollEmployerFragment_to_payrollEmployerGroupFragment,
                    company,
                    null,
                    null,
                    12
                )
            }
        }
    }

    override fun selectedBalanceItem(item: PayrollEmployerBalanceItem) {
        // Opens the deposit screen with the tapped item as its argument, whereas clickDeposit
        // passes none.
        NavigationHelper.navigate(
            this,
            R.id.action_payrollEmployerFragment_to_payrollEmployerDepositFragment,
            item,
            null,
            null,
            12
        )
    }

    // endregion

    override fun setSelectedNetwork(networkId: String) {
        // A non-empty id first clears the manager's selectedCompany and then searches the cached
        // networks. An unknown id, or any id sent before the cache emits, shows the network error
        // with the selection already cleared.
        if (networkId.isNotEmpty()) {
            payrollEmployerManager.selectedCompany.value = null

            val network = balanceNetworks.value
                .asSequence()
                .firstOrNull { it.id == networkId }

            if (network != null) {
                loadNetworkBalances(network, false)
            } else {
                showError("Error network")
            }

        } else if (company.value == null) {
            // Reached for an empty id only when no company item is loaded; if one is loaded, an
            // empty id does nothing.
            NavigationHelper.navigateBack(1, this, null, 2)
        }
    }

    override fun update() {
        // Asks the cache for the current wallet address without blocking the rest of update.
        loadNotBlocking {
            cacheUseCase.getCurrentWalletAddress()
        }

        // Prefers the selected company's network, falling back to the first cached one. With no
        // selection and networks [A,B], A is loaded; with no networks, nothing loads.
        val selectedNetwork = payrollEmployerManager.selectedCompanyFlow.value?.network
            ?: balanceNetworks.value.firstOrNull()

        if (selectedNetwork != null) {
            loadNetworkBalances(selectedNetwork, true)
        }
    }
}
