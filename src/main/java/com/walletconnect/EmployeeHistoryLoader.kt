package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.PayrollRepository
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem

class EmployeeHistoryLoader(
    val payrollRepository: PayrollRepository,
    val networks: List<BalanceNetworkEntity>
) : BaseLoader() {

    /**
     * Any exception, including one from getEmployeeCompanies, becomes a LoadFailure instead of
     * being thrown.
     */
    override suspend fun fetchEmployeeHistory(): Any = try {
        val userCompanies = payrollRepository.getEmployeeCompanies()

        // Networks with no salaryId are skipped. The history requests run one after another, and
        // the merged items are sorted newest first by time.
        val result = networks
            .filter { it.salaryId != null }
            .map { network ->
                val balanceResult = payrollRepository.getEmployeeHistory(network.salaryId!!)
                balanceResult.data.map { item ->
                    PayrollEmployeeHistoryItem(
                        history = item,
                        token = network.tokens.firstOrNull { token ->
                            token.address.equals(item.token, ignoreCase = true)
                        },
                        company = userCompanies.firstOrNull { company ->
                            company.employerAddress.equals(item.employer, ignoreCase = true)
                        }
                    )
                }
            }
            .flatten()
            .sortedWith { history1, history2 -> history2.history.time.compareTo(history1.history.time) }

        LoadSuccess(result, Int.MIN_VALUE, Int.MIN_VALUE)
    } catch (ex: Throwable) {
        LoadFailure(ex)
    }
}
