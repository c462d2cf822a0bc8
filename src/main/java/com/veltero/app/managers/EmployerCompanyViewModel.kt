/*
 * Builds employer payroll company data for the wallet's networks and publishes it as state flows.
 * loadCompanyItem joins a network's stored company, its on-chain employee list and its token
 * balances into one item. updateCompany and selectCompany run that load for one network, store the
 * result in selectedCompany, toggle loading around it and cache it. companyItemState and
 * companyFlow recompute whenever the wallet, the network list or refreshState changes, and
 * refreshState changes each time refreshEvents emits. Both flows start lazily in MainScope and do
 * their work on Dispatchers.IO.
 */
package com.veltero.app.managers

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.GetBalanceUseCase
import com.walletconnect.PayrollEmployerDecoder
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException
import com.walletconnect.isGreaterThan
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.fromBaseUnits

import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EmployerCompanyViewModel(
    private val getBalanceUseCase: GetBalanceUseCase,
    private val balancesManager: WalletBalanceViewModel,
    private val payrollRepository: PayrollRepository,
    private val payrollEmployerGetEmployeesUseCase: PayrollEmployerDecoder,
    val cacheUseCase: CacheUseCase
) {

    /**
     * Returns null, without any network call, when the network has no salaryId, the repository has
     * no company for it, or the company has no contract address.
     */
    suspend fun loadCompanyItem(network: BalanceNetworkEntity): EmployerCompanyItem? {
        val salaryId = network.salaryId ?: return null
        val company = payrollRepository.getEmployerCompany(salaryId) ?: return null
        company.contractAddress ?: return null

        val walletAddress = cacheUseCase.getCurrentWalletAddress().orEmpty()
        val tokens = network.tokens.map { it.address }
        val balances = getBalanceUseCase.getBalance(
            chainType = network.type,
            rpcs = network.rpcs,
            addressFrom = walletAddress,
            addressesTo = tokens,
            contractAddressFrom = company.contractAddress
        )
        val workersInfos = payrollEmployerGetEmployeesUseCase.getEmployees(
            company.contractAddress,
            network
        )
        // Workers are matched to company employees by address, ignoring case. Workers with no
        // match are dropped. token stays null when none of the network's tokens has the worker's
        // token address.
        val employees = workersInfos.mapNotNull { workerInfo ->
            company.employees?.find { it.address.equals(workerInfo.address, true) }?.let {
                EmployeeItem(
                    network = network,
                    token = network.tokens.find { it -> it.address.equals(workerInfo.token, true) },
                    employee = it,
                    info = workerInfo
                )
            }
        }
        // Addresses are lowercased so the membership check in the filter below ignores case.
        val tokensAddresses = employees.mapNotNull { it.token?.address?.lowercase() }.toSet()
        // Tokens with a zero balance are only shown when an employee is paid in them
        val tokensBalance = network.tokens
            .filterNot { it.address == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13" }
            .map { token ->
                val tokenWeiBalance = balances[token.address] ?: BigInteger.ZERO
                val tokenBalanceConverted = fromBaseUnits(token.decimals, tokenWeiBalance)
                // The USD value is the converted balance times the price, so a balance of 2.5 at a
                // price of 1.00 gives 2.50. A missing price gives zero.
                token.copy(
                    tokenBalance = tokenBalanceConverted,
                    tokenBalanceUSD = tokenBalanceConverted * (token.price ?: BigDecimal.ZERO)
                )
            }.filter {
                it.tokenBalance.isGreaterThan(BigDecimal.ZERO) || tokensAddresses.contains(it.address.lowercase())
            }

        return EmployerCompanyItem(
            network = network,
            company = company,
            contractTokens = tokensBalance,
            employeesInfo = employees
        )
    }

    /**
     * A null network falls back to the network of the current selectedCompany. If both are null, a
     * UserFacingException is thrown. On any failure, selectedCompany is cleared, loading is reset,
     * and getOrThrow rethrows the error, so the cache write below is skipped.
     */
    suspend fun updateCompany(
        network: BalanceNetworkEntity?,
    ): EmployerCompanyItem? {
        val companyItem = runCatching {
            loading.value = true

            val company = network ?: selectedCompany.value?.network ?: throw UserFacingException(
                StringResource(R.string.error_company)
            )

            balancesManager.setRefreshing(false)

            loadCompanyItem(company)
        }.onSuccess {
            selectedCompany.value = it
            loading.value = false
        }.onFailure {
            selectedCompany.value = null
            loading.value = false
        }.getOrThrow()

        // This caches under the argument as passed, which is null when the fallback network was
        // used.
        cacheUseCase.setCompany(network, companyItem)
        return companyItem
    }

    /**
     * Searches only the cached balance networks of the current wallet. A null salaryId matches a
     * network without one, and loadCompanyItem then yields null.
     */
    suspend fun selectCompany(salaryId: String?) {
        val balances = cacheUseCase.getBalanceNetworks(cacheUseCase.getCurrentWalletAddress().orEmpty())
        val newSelectedCompany =
            balances.find { it.salaryId == salaryId } ?: throw UserFacingException(
                StringResource(R.string.error_company)
            )

        updateCompany(newSelectedCompany)
    }

    val refreshEvents = MutableSharedFlow<Unit>()
    /**
     * Each refresh event becomes the current time, so the value differs from the last one and the
     * combines below re-run. Because StateFlow drops equal values, two events in the same
     * millisecond count as one refresh.
     */
    private val refreshState = refreshEvents.map { System.currentTimeMillis() }
        .flowOn(Dispatchers.IO)
        .stateIn(
            MainScope(),
            SharingStarted.Lazily,
            System.currentTimeMillis()
        )

    /**
     * Only networks with a salaryId are loaded. They reload only when their salaryId list changes
     * or a refresh happens, not on balance-only updates. The result is the first loaded company,
     * or Empty. startNetworkId only triggers a re-emit.
     */
    val companyItemState =
        combineTransform(
            cacheUseCase.walletFlow,
            cacheUseCase.balanceNetworksFlow
                .map { networks -> networks.filter { it.salaryId != null } }
                .distinctUntilChanged { old, new -> old.map { it.salaryId } == new.map { it.salaryId } },
            refreshState
        ) { walletAddress, networks, lastRefresh ->
            emit(networks.mapNotNull { loadCompanyItem(it) })
        }.combine(cacheUseCase.startNetworkId) { companies, startNetworkId ->
            companies.firstOrNull() ?: EmployerCompany.Empty
        }.catch {
            // After catch, the upstream is not resumed, so the state keeps Empty and ignores later
            // refreshes.
            emit(EmployerCompany.Empty)
        }.flowOn(Dispatchers.IO).stateIn(
            MainScope(),
            SharingStarted.Lazily,
            EmployerCompany.Empty
        )

    /**
     * The wallet's companies as states for the Services tab: the cached ones while loading, then the
     * loaded ones, kept to the start network (not supported where that network has no payroll).
     */
    val companyFlow = combineTransform(
        cacheUseCase.walletFlow,
        cacheUseCase.balanceNetworksFlow,
        refreshState
    ) { wallet, networks, _ ->
        PayrollCompanyLoader(this@EmployerCompanyViewModel)(this, wallet, networks, 0L)
    }.combine(cacheUseCase.startNetworkId) { companies, startNetworkId ->
        CompanyNetworkFilter(this)(companies, startNetworkId)
    }.catch {
        // The error goes to NotSupportedEmitter with this collector. As above, the upstream stops
        // after this point.
        NotSupportedEmitter()(this, it)
    }.flowOn(Dispatchers.IO).stateIn(MainScope(), SharingStarted.Lazily, EmployerCompany.Empty)

    /**
     * Written by updateCompany with each successful load, and reset to null when a load fails.
     */
    val selectedCompany: MutableStateFlow<EmployerCompanyItem?> =
        MutableStateFlow(null)
    val stablecoinSymbols = listOf("usdt", "usdc", "dai")
    val selectedCompanyFlow = selectedCompany.asStateFlow()

    /**
     * Set to true at the start of updateCompany and back to false after either outcome.
     */
    val loading = MutableStateFlow(false)
}
