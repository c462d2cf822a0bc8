/*
 * Loads an employee's payroll history across every network that has a salary id, as one paging
 * page. For each such network it fetches the history and pairs each entry with the token whose
 * address matches the entry's token. It also pairs the entry with the company whose instance
 * address matches the entry's contract, both compared case-insensitively. All networks are then
 * merged and sorted newest first, and any failure becomes a LoadResult.Error.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.repositories.PayrollRepository
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem

class EmployeeHistoryLoader(
    val payrollRepository: PayrollRepository,
    val networks: List<BalanceNetworkEntity>
) : PagingSource<Int, PayrollEmployeeHistoryItem>() {

    /** One page holds the whole history, so a refresh starts over. */
    override fun getRefreshKey(state: PagingState<Int, PayrollEmployeeHistoryItem>): Int? = null


    /**
     * params is not read; every call returns the full list.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PayrollEmployeeHistoryItem> = try {
        // Companies are fetched once and reused for every entry of every network.
        val userCompanies = payrollRepository.getEmployeeCompanies()

        // The filter leaves only networks with a salaryId, which the !! below relies on.
        val result = networks
            .filter { it.salaryId != null }
            .map { network ->
                val balanceResult = payrollRepository.getEmployeeHistory(network.salaryId!!)
                // token and company stay null when no address matches.
                balanceResult.data.map { item ->
                    PayrollEmployeeHistoryItem(
                        data = item,
                        token = network.tokens.firstOrNull { token ->
                            token.address.equals(item.token, ignoreCase = true)
                        },
                        company = userCompanies.firstOrNull { company ->
                            company.instanceAddress.equals(item.contractAddress, ignoreCase = true)
                        }
                    )
                }
            }
            .flatten()
            .sortedWith { history1, history2 -> compareValues(history2.data.timestamp, history1.data.timestamp) }

        // Null prev and next keys end paging in both directions; Int.MIN_VALUE is PagingSource's
        // value for an unknown count of items before and after.
        LoadResult.Page(result, null, null, Int.MIN_VALUE, Int.MIN_VALUE)
    } catch (ex: Throwable) {
        LoadResult.Error(ex)
    }
}
