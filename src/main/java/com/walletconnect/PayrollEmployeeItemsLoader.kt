/*
 * Builds the employee's list of payroll companies by matching each company from the repository
 * with a known network. For each match it reads the worker's on-chain info through Erc20 and finds
 * the token that info names.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.wallet.BuildConfig
import com.veltero.wallet.R

class PayrollEmployeeItemsLoader(
    val payrollRepository: PayrollRepository,
    val erc20: Erc20
) {

    suspend fun buildEmployeeItems(
        employeeAddress: String,
        networks: List<BalanceNetworkEntity>
    ): List<EmployeeCompanyItem> {
        // Any failure, including a missing token, drops the whole result. The stack trace is
        // printed in debug builds only, and an empty list is returned.
        return runCatching {
            payrollRepository.getEmployeeCompanies().mapNotNull { company ->
                val network = networks.find { it.salaryId == company.networkName } ?: return@mapNotNull null
                val workerInfo = erc20.getWorkerInfo(network, employeeAddress, company.instanceAddress)
                val token = network.tokens.find {
                    // Token addresses are compared ignoring letter case.
                    workerInfo.token.equals(it.address, true)
                } ?: throw UserFacingException(StringResource(R.string.payroll_token_not_found))
                EmployeeCompanyItem(network, token, company, workerInfo)
            }
        }.onFailure { throwable ->
            if (BuildConfig.DEBUG) {
                throwable.printStackTrace()
            }
        }.getOrDefault(emptyList())
    }

}
