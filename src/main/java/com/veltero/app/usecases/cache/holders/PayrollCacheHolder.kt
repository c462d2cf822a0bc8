/*
 * Declares how employer and employee company data is cached per wallet and network, with three
 * setCompany overloads taking pre-data, a network entity alone, or a public key plus network.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.managers.EmployerCompanyPreData
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.fasterxml.jackson.core.JsonProcessingException

interface PayrollCacheHolder : WalletCacheHolder {
    companion object

    @Throws(JsonProcessingException::class)
    suspend fun setCompany(
        preData: EmployerCompanyPreData?,
        companyData: EmployerCompanyItem?
    )

    /**
     * Only this setCompany overload declares no JsonProcessingException; the other two do.
     */
    suspend fun setCompany(
        networkEntity: BalanceNetworkEntity?,
        companyData: EmployerCompanyItem?
    )
    @Throws(JsonProcessingException::class)
    suspend fun setCompany(publicKey: String, networkEntity: BalanceNetworkEntity, companyData: EmployerCompanyItem?)

    /**
     * Employer data is looked up by public key and network entity, whereas getEmployeeCompany is
     * keyed by wallet and a network id string.
     */
    @Throws(JsonProcessingException::class)
    suspend fun getCompany(publicKey: String, network: BalanceNetworkEntity): EmployerCompanyItem?

    @Throws(JsonProcessingException::class)
    suspend fun getEmployeeCompany(wallet: String, networkId: String): List<EmployeeCompanyItem>?

    @Throws(JsonProcessingException::class)
    suspend fun setEmployeeCompany(wallet: String, network: BalanceNetworkEntity, works: List<EmployeeCompanyItem?>?)
}
