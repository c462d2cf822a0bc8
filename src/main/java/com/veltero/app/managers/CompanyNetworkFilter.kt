/*
 * Narrows an EmployerCompany state to a single network id. A null or empty id passes the state
 * through unchanged. Otherwise the id must match a cached available network that has a
 * salaryNetworkId, or the result is NotSupported. Data and Loading lists keep only the items whose
 * network id equals that id, and become Empty when none remain.
 */
package com.veltero.app.managers

class CompanyNetworkFilter(private val repository: EmployerCompanyViewModel) {
    suspend operator fun invoke(
        data: EmployerCompany,
        networkId: String?
    ): EmployerCompany {
        if (networkId.isNullOrEmpty()) return data
        val supportedNetworks = repository.cacheUseCase
            .getAvailableNetworks() ?: emptyList()
        val network = supportedNetworks
            .firstOrNull { it.networkId == networkId }?.salaryNetworkId
        // Both a missing match and a match whose salaryNetworkId is null end up here.
        if (network == null) return EmployerCompany.NotSupported

        return when (data) {
            EmployerCompany.Empty,
            EmployerCompany.NotSupported -> data

            is EmployerCompany.Data -> {
                val filteredData = data.data
                    .filter { it.network.id == networkId }
                if (filteredData.isNotEmpty()) {
                    data.copy(data = filteredData)
                } else {
                    EmployerCompany.Empty
                }
            }

            is EmployerCompany.Loading -> {
                val filteredData = data.cache
                    .filter { it.network.id == networkId }
                if (filteredData.isNotEmpty()) {
                    EmployerCompany.Loading(filteredData)
                } else {
                    EmployerCompany.Empty
                }
            }
        }
    }
}
