/*
 * Builds the services menu from four sources and concatenates them, in order, into menu. The
 * sources are placeholders derived from the employer company and the merchant, payroll and pay
 * items derived from the company, the employment and the merchant, and two fixed card lists. Each
 * source is an eagerly started StateFlow in viewModelScope that starts as an empty list. The
 * network choice lives in the cache. The networks flow seeds a start network id when none is
 * stored, selectedNetwork finds that id in the list, and selectNetwork writes a new id. Click
 * handlers navigate, and the slower work runs inside loadNotBlocking.
 */
package com.veltero.app.ui.fragment.general.menu

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployeeCompanyManager
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.managers.PayManager
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardItem
import com.veltero.app.ui.dialogs.network.NetworkDialogData
import com.veltero.app.ui.fragment.general.menu.services.ActiveServicesHolder
import com.veltero.app.ui.fragment.general.menu.services.AvailableServicesHolder
import com.veltero.app.ui.fragment.general.menu.services.EnabledServicesHolder
import com.veltero.app.ui.fragment.general.menu.services.FeatureServicesHolder
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.PayrollItemsBuilder
import com.walletconnect.SalaryNavigationLambda
import com.walletconnect.ServiceMainCardClickHandler
import com.walletconnect.ServiceMainItemsSuspend
import com.walletconnect.StringResource
import com.walletconnect.navigateTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class GeneralMainMenuViewModel(
    override val payrollEmployerManager: EmployerCompanyViewModel,
    override val payrollEmployeeManager: EmployeeCompanyManager,
    override val payManager: PayManager,
    val cacheUseCase: CacheUseCase
) :
    BaseViewModel(),
    GeneralMainMenuContract.ViewModel,
    ActiveServicesHolder,
    AvailableServicesHolder,
    EnabledServicesHolder,
    FeatureServicesHolder
{
    // Sharing starts eagerly, so the sources begin collecting when the view model is created
    // rather than when the fragment subscribes.
    private val availableServices =
        getAvailableServices()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val activeServices =
        getActiveServices()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    // This wraps a single suspend call, so it emits once and never changes afterwards.
    private val enabledServices =
        flow { emit(getEnabledServices()) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val featureServices =
        flow { emit(getFeatureServices()) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    
    // falls back to the first network when no start network is stored yet
    override val networks: StateFlow<List<BalanceNetworkEntity>> =
        cacheUseCase.balanceNetworksFlowWithAll
            .onEach { networks ->
                if (cacheUseCase.startNetworkId.firstOrNull().isNullOrEmpty()) {
                    // This runs on every emission of the network list but writes only while the
                    // stored id is null or empty. If the list is empty it writes null, so the
                    // check runs again on the next emission.
                    cacheUseCase.setStartNetworkId(
                        networks.firstOrNull()?.id
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    // The value is null until both flows have emitted and the stored id matches a network. For
    // example, with networks [A, B] and a stored id of B the result is B. A stored id that is not
    // in the list gives null.
    override val selectedNetwork: StateFlow<BalanceNetworkEntity?> =
        combine(
            networks,
            cacheUseCase.startNetworkId,

        ) { networks, startNetworkId ->
            networks.find { network -> network.id == startNetworkId }
        }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The order is fixed as available, then active, then enabled, then feature. When any source
    // emits, the whole list is rebuilt.
    override val menu: StateFlow<List<Any>> =
        combine(
            availableServices,
            activeServices,
            enabledServices,
            featureServices
        ) { available, active, enabled, feature ->
            buildList<Any> {
                addAll(available)
                addAll(active)
                addAll(enabled)
                addAll(feature)
            }
        }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    // The flag is true only while the base loading flag is set and neither the employer company
    // nor the employee company has arrived. Once either one is non-null the flag turns false, even
    // if loading continues. It starts as true.
    override val loadingServices: StateFlow<Boolean> =
        combine(
            loading,
            payrollEmployerManager.companyFlow,
            payrollEmployeeManager.companyState
        ) { loading, company, employee ->
            loading && company == null && employee == null
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    
    // Placeholders for services not set up yet: the payments card while there is no merchant, the
    // company card while there is no company (disabled where payroll is not supported).
    override fun getAvailableServices(): Flow<List<Any>> =
        combine(
            payrollEmployerManager.companyFlow,
            payManager.merchantUpdates
        ) { company, merchant ->
            @Suppress("UNCHECKED_CAST")
            ServiceMainItemsSuspend(3, null).invoke(company, merchant, null) as List<Any>
        }

    // The list is recomputed whenever the employer company, the employment state or the merchant
    // updates emit.
    override fun getActiveServices(): Flow<List<Any>> =
        combine(
            payrollEmployerManager.companyFlow,
            payrollEmployeeManager.companyState,
            payManager.merchantUpdates
        ) { company, work, merchant ->
            @Suppress("UNCHECKED_CAST")
            PayrollItemsBuilder(4, null).invoke(company, work, merchant, null) as List<Any>
        }

    // A single card that is shown enabled.
    override suspend fun getEnabledServices(): List<ServiceMainCardItem> = listOf(
        ServiceMainCardItem(
            id = "image_service_treasure",
            icon = R.drawable.image_service_treasure,
            title = StringResource(R.string.service_treasure_title),
            desc = StringResource(R.string.service_treasure_desc),
            url = "https://pay.wallet-service.example/",
            enabled = true
        )
    )

    // A single card that is disabled and flagged soon.
    override suspend fun getFeatureServices(): List<ServiceMainCardItem> = listOf(
        ServiceMainCardItem(
            id = "image_service_donations",
            icon = R.drawable.image_service_donations,
            title = StringResource(R.string.service_donations_title),
            desc = StringResource(R.string.service_donations_desc),
            url = "https://pay.wallet-service.example/",
            enabled = false,
            soon = true
        )
    )

    override fun clickCompany(company: EmployerCompanyItem) {
        // The selected company is set before navigating, so it is already in place when the
        // employer destination opens. The current selectedNetwork, which may be null, goes along
        // as the argument.
        payrollEmployerManager.selectedCompany.value = company
        navigateTo(
            R.id.action_generalFragment_to_payrollEmployerGroup,
            selectedNetwork.value,
            R.id.activity_placeholder
        )
    }

    override fun clickCreateCompany() {
        // The employer screen, then the payroll onboarding, on the selected network.
        loadNotBlocking {
            SalaryNavigationLambda(this)()
        }
    }

    override fun clickWork(work: EmployeeCompanyItem) {
        navigateTo(R.id.action_generalFragment_to_payrollEmployeeFragment, null, R.id.activity_placeholder)
    }

    override fun clickChangeNetwork() {
        // The dialog gets a snapshot of the current network list. A later change to the list does
        // not reach a dialog that is already open.
        navigateTo(
            R.id.walletNetworkDialog,
            NetworkDialogData(networks.value)
        )
    }

    override fun clickCreateOrder() {
        // The account screen is opened first and order creation second. The order of these two
        // calls matters.
        navigateTo(R.id.payAccountFragment, null, R.id.activity_placeholder)
        navigateTo(R.id.payOrderCreateFragment, null, R.id.activity_placeholder)
    }

    override fun clickPay() {
        navigateTo(R.id.payAccountFragment, null, R.id.activity_placeholder)
    }

    override fun clickCard(item: ServiceMainCardItem) {
        // A card opens its page, or else its screen over the tabs.
        loadNotBlocking {
            ServiceMainCardClickHandler(item, this, null).invoke(null)
        }
    }

    override fun selectNetwork(network: BalanceNetworkEntity) {
        loadNotBlocking {
            // Only the cached id is written here. selectedNetwork picks up the change through its
            // combine on startNetworkId.
            cacheUseCase.setStartNetworkId(network.id)
        }
    }

    override fun update() {
        loadNotBlocking {
            // This only signals the employer manager's refresh events. The menu changes only when
            // the flows it combines emit new values.
            payrollEmployerManager.refreshEvents.emit(Unit)
        }
    }
}
