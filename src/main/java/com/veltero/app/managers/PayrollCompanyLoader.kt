/*
 * Loads employer companies for an ERC20 wallet in two phases. It first emits Loading with the
 * companies read from the cache for each network. It then fetches each network's company, writes
 * it back to the cache and emits Data. A missing wallet or one of another protocol gets Empty.
 * Reading the cache first lets collectors see the stored data before the network results arrive.
 */
package com.veltero.app.managers

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import kotlinx.coroutines.flow.FlowCollector

class PayrollCompanyLoader(
    private val repository: EmployerCompanyViewModel,
) {
    suspend operator fun invoke(
        flow: FlowCollector<EmployerCompany>,
        activeWallet: WalletDataEntity?,
        availableNetworks: List<BalanceNetworkEntity>,
        accountId: Long
    ) {
        if (activeWallet == null || activeWallet.protocolType != ProtocolType.ERC20) {
            flow.emit(EmployerCompany.Empty)
            return
        }
        // Failures while loading companies are silently ignored
        runCatching {
            val publicKey = activeWallet.publicKey
            val cache = repository.cacheUseCase

            val cachedCompanies = availableNetworks.mapNotNull {
                val result = runCatching {
                    cache.getCompany(
                        publicKey = publicKey,
                        network = it,
                    )
                }
                // A failed cache read clears that network's stored company by writing null, and
                // leaves the network out of Loading.
                if (result.isFailure) {
                    cache.setCompany(
                        publicKey = publicKey,
                        networkEntity = it,
                        companyData = null
                    )
                    null
                } else {
                    result.getOrNull()
                }
            }
            // If every cache read failed, Loading is emitted with an empty list.
            flow.emit(EmployerCompany.Loading(cachedCompanies))

            val networkCompanies = availableNetworks.mapNotNull {
                // A network that fails to load is left out; its stored company stays.
                val result: EmployerCompanyItem? = runCatching {
                    repository.loadCompanyItem(
                        network =it
                    )
                }.getOrElse { return@mapNotNull null }
                // A successful load overwrites the cache even when it returns null, and mapNotNull
                // then drops that null from Data.
                cache.setCompany(
                    publicKey = publicKey,
                    networkEntity = it,
                    companyData = result
                )
                result
            }
            flow.emit(EmployerCompany.Data(networkCompanies))
        }
    }
}
