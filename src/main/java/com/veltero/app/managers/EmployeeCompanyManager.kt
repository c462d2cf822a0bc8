/*
 * Builds a state flow of payroll employee company items for the current wallet. A value emitted on
 * refreshFlow becomes a timestamp trigger, which combineTransform joins with the wallet and the
 * deduplicated balance networks. For ERC20 wallets it first emits Loading with cached items, then
 * Data with freshly built items. A second combine then narrows the result to the start network, or
 * gives NotSupported when payroll lacks that network.
 */
package com.veltero.app.managers

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.PayrollEmployeeItemsLoader
import com.walletconnect.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EmployeeCompanyManager(
    val payrollEmployeeGetCompaniesUseCase: PayrollEmployeeItemsLoader,
    val cacheUseCase: CacheUseCase
) {

    /**
     * Emitting any value here reruns the load; the value itself is discarded, since companiesFlow
     * maps it to the current time.
     */
    val refreshFlow = MutableSharedFlow<Long>()

    /**
     * The initial timestamp gives combineTransform its third input at once; StateFlow drops equal
     * values, so two refreshes within one millisecond cause one reload.
     */
    val companiesFlow = refreshFlow
        .map { System.currentTimeMillis() }
        .flowOn(Dispatchers.IO)
        .stateIn(MainScope(), SharingStarted.Lazily, System.currentTimeMillis())

    /**
     * Only ids are compared, so networks [1,2] changing to [1,2] with new balances cause no
     * reload, while [1,2] to [1,3] does.
     */
    private val balanceNetworksFlow = cacheUseCase.balanceNetworksFlow
        .map { it.toList() }
        .distinctUntilChanged { old, new -> old.map { it.id } == new.map { it.id } }

    val companyState = combineTransform(
        cacheUseCase.walletFlow,
        balanceNetworksFlow,
        companiesFlow
    ) { walletData, balanceNetworks, _ ->
        if (walletData?.protocolType != ProtocolType.ERC20) {
            emit(EmployeeCompany.Empty)
            return@combineTransform
        }

        // Loading errors are swallowed; the last emitted state stays
        runCatching {
            log("update walletEmployee " + walletData.publicKey)

            val cache = ArrayList<EmployeeCompanyItem>()
            // Cached items from every network, with or without a salaryId, go into the Loading
            // state.
            balanceNetworks.forEach { entry ->
                val cacheData = runCatching {
                    cacheUseCase.getEmployeeCompany(walletData.publicKey, entry.id) ?: emptyList()
                }.onFailure {
                    // Drop the cached entry that could not be read
                    cacheUseCase.setEmployeeCompany(walletData.publicKey, entry, null)
                }.getOrDefault(emptyList())
                cache.addAll(cacheData)
            }
            emit(
                EmployeeCompany.Loading(
                    cache
                )
            )

            val data = ArrayList<EmployeeCompanyItem>()
            // Only networks with a salaryId are fetched, and each result overwrites its cache
            // entry.
            balanceNetworks.forEach { entry ->
                if(entry.salaryId != null) {
                    val employeeCompany = payrollEmployeeGetCompaniesUseCase.buildEmployeeItems(walletData.publicKey, listOf(entry))
                    cacheUseCase.setEmployeeCompany(walletData.publicKey, entry, employeeCompany)
                    data.addAll(employeeCompany)
                }
            }

            emit(
                EmployeeCompany.Data(
                    data
                )
            )
        }
    }.combine(cacheUseCase.startNetworkId) { company, networkId ->
        if (networkId.isNullOrEmpty()) {
            return@combine company
        }
        // A start network that is missing from the list, or that has no salaryNetworkId, yields
        // NotSupported whatever the company state.
        val items = cacheUseCase.getAvailableNetworks() ?: listOf()
        // Checking for network is supported by payroll
        if(items.firstOrNull {
                it.networkId == networkId
        }?.salaryNetworkId == null) {
            EmployeeCompany.NotSupported
        } else when(company) {
            is EmployeeCompany.Data -> {
                company.copy(
                    data = company.data.filter {
                        it.network.id == networkId
                    }
                ).let {
                    // With items on networks A and B and start network A, only A's items remain;
                    // if there are none, the state becomes Empty.
                    if(it.data.isNotEmpty())
                        it
                    else
                        EmployeeCompany.Empty
                }
            }
            is EmployeeCompany.Loading -> {
                company.copy(
                    cache = company.cache.filter {
                        it.network.id == networkId
                    }
                ).let {
                    if(it.cache.isNotEmpty())
                        it
                    else
                        EmployeeCompany.Empty
                }
            }
            EmployeeCompany.Empty -> company
            EmployeeCompany.NotSupported -> EmployeeCompany.Empty
        }

    }.catch {
        // catch ends the upstream flow, so after any error the state stays NotSupported and later
        // refreshes or wallet changes have no effect.
        emit(EmployeeCompany.NotSupported)
    }.flowOn(Dispatchers.IO).stateIn(MainScope(), SharingStarted.Eagerly, EmployeeCompany.Empty)
}
