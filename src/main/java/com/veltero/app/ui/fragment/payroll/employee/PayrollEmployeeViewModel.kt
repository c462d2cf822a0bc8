/*
 * Drives the employee payroll screen. Cached balance networks are filtered to those carrying a
 * salary id, and that list, combined with the selected network, yields the company list, its count
 * and two USD totals. Each derived value is a StateFlow started eagerly in viewModelScope, so it
 * is computed before any UI collects it. History is paged over every payroll network, whatever
 * network is selected. Click handlers open explorer links, receive salary, copy the wallet address
 * and open the network dialog, and init starts a balance update.
 */
package com.veltero.app.ui.fragment.payroll.employee

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import com.walletconnect.NavigationHelper
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.walletconnect.AddressStore
import com.walletconnect.EmployeeHistoryLoader
import com.walletconnect.IntPairArgs
import com.walletconnect.PayrollEmployeeCollector
import com.walletconnect.PayrollEmployeeItemsLoader
import com.walletconnect.PayrollEmployeeRepository
import com.walletconnect.PayrollSalaryReceiveUseCase
import com.walletconnect.SalaryReceiveAction
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.formatUsd
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class PayrollEmployeeViewModel(
    val payrollEmployeeGetCompaniesUseCase: PayrollEmployeeItemsLoader,
    val cacheUseCase: CacheUseCase,
    val balancesManager: WalletBalanceViewModel,
    val payrollEmployeeGetHistoryUseCase: PayrollEmployeeRepository,
    val transactionLinkUseCases: AddressStore,
    val payrollSalaryReceiveUseCase: PayrollSalaryReceiveUseCase,
) : BaseViewModel(), PayrollEmployeeContract.ViewModel {

    /**
     * Network given in the screen arguments, or null when there is none; currentNetwork maps null
     * to allNetworks.
     */
    val currentNetworkBalance: StateFlow<BalanceNetworkEntity?> =
        arguments.stateInIo(viewModelScope, BalanceNetworkEntity::class)

    /**
     * Entry prepended to the dialog list and used as the selection whenever the argument network
     * is null.
     */
    val allNetworks: BalanceNetworkEntity = cacheUseCase.networkAll

    override val worksLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Only networks with a salaryId take part; filtering runs on IO and starts from an empty list,
     * so works stays empty until the cache emits.
     */
    val balanceNetworks: StateFlow<List<BalanceNetworkEntity>> =
        cacheUseCase.balanceNetworksFlow.map { networks -> networks.filter { it.salaryId != null } }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Dialog list with allNetworks first, e.g. two payroll networks give three entries.
     */
    override val networks: StateFlow<List<BalanceNetworkEntity>> =
        balanceNetworks.map { listOf(allNetworks) + it }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Starts as allNetworks; setCurrentNetwork assigns it directly, which refilters works.
     */
    override val currentNetwork: MutableStateFlow<BalanceNetworkEntity> =
        currentNetworkBalance.map { it ?: allNetworks }.stateInWith(viewModelScope, allNetworks)

    /**
     * Any emission from either flow refilters and passes the kept networks to
     * PayrollEmployeeCollector, which emits the company items; e.g. selecting id "a" from networks
     * "a" and "b" keeps only "a".
     */
    override val works: StateFlow<List<EmployeeCompanyItem>> =
        // The companies of the picked network, or of every payroll network for "all".
        combine(balanceNetworks, currentNetwork) { networks, current -> networks.filter { current.id.isEmpty() || it.id == current.id } }
            .transform<List<BalanceNetworkEntity>, List<EmployeeCompanyItem>> { @Suppress("UNCHECKED_CAST") PayrollEmployeeCollector(this as FlowCollector<List<*>?>, this@PayrollEmployeeViewModel).emit(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Plural resource paired with the company count, e.g. three companies give plurals_works with
     * 3.
     */
    override val worksSize: StateFlow<IntPairArgs?> =
        works.map { IntPairArgs(R.plurals.plurals_works, it.size) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val walletAddress: StateFlow<String?> =
        cacheUseCase.walletFlow.map { it?.publicKey }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each company's total is rounded half-up to cents and negatives count as zero, e.g. 1.005 and
     * -3 sum to 1.01 before formatting.
     */
    override val totalSalary: StateFlow<String> =
        works.map { list -> list.fold(BigDecimal.ZERO) { sum, item -> sum + (item.getTotalUsd().takeIf { it >= BigDecimal.ZERO }?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO) }.formatUsd() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Unlike totalSalary, these salary values are summed unrounded and negatives are kept.
     */
    override val totalCurrentSalary: StateFlow<String> =
        works.map { list -> list.fold(BigDecimal.ZERO) { sum, item -> sum + item.getSalaryUsd() }.formatUsd() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Selected tab index, starting at 0; only setSelectedTab changes it.
     */
    override val currentTab: MutableStateFlow<Int> = MutableStateFlow(0)

    // Paged history, cached in the view model scope and replaying the latest pages to new collectors
    override val history: Flow<PagingData<PayrollEmployeeHistoryItem>> =
        balanceNetworks.flatMapLatest { networks ->
            Pager(PagingConfig(20)) { EmployeeHistoryLoader(payrollEmployeeGetHistoryUseCase.payrollRepository, networks) }.flow
        }.cachedIn(viewModelScope)

    init {
        update()
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickCopy() {
        // Copies an empty string when no wallet public key has been emitted yet.
        sendCopyEvent(
            StringResource(R.string.address_copied),
            walletAddress.value.orEmpty(),
        )
    }

    override fun clickHistoryItem(item: PayrollEmployeeHistoryItem) {
        // Both the token and the transaction hash are asserted non-null, so an item lacking either
        // throws NullPointerException.
        val token: BalanceTokenEntity = item.token!!
        val networkId = token.networkId
        val transactionHash = item.data.transactionHash!!
        val networkExplorer = token.networkExplorer
        // The link is built from the token's explorer, the hash and the network id, then opened
        // through an ACTION_VIEW intent.
        val uri = Uri.parse(transactionLinkUseCases.transactionLink(networkExplorer, transactionHash, networkId))
        nextActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun clickSalaryReceive(item: EmployeeCompanyItem) {
        // Salary receipt for this company runs under loadBlocking, whereas update uses
        // loadNotBlocking.
        loadBlocking { SalaryReceiveAction(this, item)() }
    }

    override fun clickSelectNetwork() {
        // The dialog gets the current networks list, including allNetworks; its result comes back
        // through NetworkSelectionFunction into setCurrentNetwork.
        NavigationHelper.navigate(this, R.id.mainNetworkDialog, NetworkDialogData(networks.value, false), null, null, 12)
    }

    override fun setCurrentNetwork(value: BalanceNetworkEntity) {
        this.currentNetwork.value = value
    }

    override fun setSelectedTab(i: Int) {
        this.currentTab.value = i
    }

    /**
     * Called from init and available through the contract to refresh balances later.
     */
    override fun update() {
        loadNotBlocking { balancesManager.update() }
    }
}
