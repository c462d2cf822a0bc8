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
import com.walletconnect.b46
import com.walletconnect.ca6
import com.walletconnect.ea6
import com.walletconnect.eh0
import com.walletconnect.ev7
import com.walletconnect.fh0
import com.walletconnect.gh0
import com.walletconnect.gv7
import com.walletconnect.hh0
import com.walletconnect.ka6
import com.walletconnect.StringResource
import com.walletconnect.stateInIo
import com.walletconnect.stateInWith
import com.walletconnect.my2
import com.walletconnect.na6
import com.walletconnect.NavigationHelper
import com.walletconnect.qf6
import com.walletconnect.qn
import com.walletconnect.qn8
import com.walletconnect.s76
import com.walletconnect.sy2
import com.walletconnect.v10
import com.walletconnect.va6
import com.walletconnect.w26
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * Payroll employee screen state. Most flows start eagerly in viewModelScope, so each holds its
 * initial value until the first upstream emission.
 */
class PayrollEmployeeViewModel(
    val payrollEmployeeGetCompaniesUseCase: ca6,
    val cacheUseCase: CacheUseCase,
    val balancesManager: v10,
    val payrollEmployeeGetHistoryUseCase: ea6,
    val transactionLinkUseCases: qn8,
    val payrollSalaryReceiveUseCase: qf6,
) : BaseViewModel(), PayrollEmployeeContract.ViewModel {

    val currentNetworkBalance: StateFlow<BalanceNetworkEntity?> =
        resultFlow.stateInIo(viewModelScope, BalanceNetworkEntity::class)

    /**
     * Read once at construction; it is the starting value of currentNetwork before any selection
     * is made.
     */
    val allNetworks: BalanceNetworkEntity = cacheUseCase.networkAll

    override val worksLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Collected on Dispatchers.IO; an empty list until the cache first emits.
     */
    val balanceNetworks: StateFlow<List<BalanceNetworkEntity>> =
        na6(cacheUseCase.balanceNetworksFlow, this, 0).flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val networks: StateFlow<List<BalanceNetworkEntity>> =
        na6(balanceNetworks, this, 1).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Mutable so setCurrentNetwork can replace the selection directly.
     */
    override val currentNetwork: MutableStateFlow<BalanceNetworkEntity?> =
        na6(currentNetworkBalance, this, 2).stateInWith(viewModelScope, allNetworks)

    /**
     * Recomputed whenever the balance networks or the selected network change.
     */
    override val works: StateFlow<List<EmployeeCompanyItem>> =
        combine(balanceNetworks, currentNetwork, w26(this, null, 16))
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Null only before works first maps, so it differs from any computed value.
     */
    override val worksSize: StateFlow<Int?> =
        s76(works, 15).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val walletAddress: StateFlow<String?> =
        s76(cacheUseCase.walletFlow, 16).flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Empty string until the first value is computed from works.
     */
    override val totalSalary: StateFlow<String> =
        s76(works, 17).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override val totalCurrentSalary: StateFlow<String> =
        s76(works, 18).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Read-only to callers; the mutable backing field starts at tab 0 and only setSelectedTab
     * changes it.
     */
    override val currentTab: StateFlow<Int?>
        field: MutableStateFlow<Int?> = MutableStateFlow(0)

    // Paged history, cached in the view model scope and replaying the latest pages to new collectors
    override val history: SharedFlow<*> = run {
        val pages = qn(b46(), gv7(this, 15)).b as Flow<*>
        val scope = viewModelScope
        val multicastPages = sy2.a(pages, eh0(null, scope, null, 0))
        val latestPages = flow(my2(multicastPages, fh0(null, 0), null))
        // Lazily: paging starts on the first collector and then keeps running for the life of
        // viewModelScope.
        ev7(latestPages, 1)
            .onStart(gh0(2, null))
            .onCompletion(hh0(null, null, 0))
            .shareIn(scope, SharingStarted.Lazily, 1)
    }

    /**
     * Property initializers above run first, so every flow exists before the initial load starts.
     */
    init {
        update()
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickCopy() {
        sendCopyEvent(
            res = StringResource(R.string.address_copied),
            text = walletAddress.value.orEmpty(),
        )
    }

    override fun clickHistoryItem(item: PayrollEmployeeHistoryItem) {
        // Both !! throw if the item lacks a token or a transaction hash.
        val token: BalanceTokenEntity = item.token!!
        val networkId = token.networkId
        val transactionHash = item.data.transactionHash!!
        val networkExplorer = token.networkExplorer
        val uri = Uri.parse(transactionLinkUseCases.a(networkId, transactionHash, networkExplorer))
        nextActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun clickSalaryReceive(item: EmployeeCompanyItem) {
        loadBlocking(ka6(this, item, null))
    }

    override fun clickSelectNetwork() {
        // The dialog gets the network list as it stands at click time.
        NavigationHelper.navigate(this, R.id.mainNetworkDialog, NetworkDialogData(networks.value, false), null, null, 12)
    }

    override fun setCurrentNetwork(value: BalanceNetworkEntity) {
        this.currentNetwork.value = value
    }

    override fun setSelectedTab(i: Int) {
        this.currentTab.value = i
    }

    override fun update() {
        loadNotBlocking(va6(this, null))
    }
}
