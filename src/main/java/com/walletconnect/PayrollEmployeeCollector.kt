/*
 * Turns each emitted list of balance entities into employee items for the current wallet and
 * forwards them downstream, raising the view model's worksLoading flag for the duration of the
 * build. Any failure inside the build, a null value included, sends an empty list instead of an
 * exception.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import kotlinx.coroutines.flow.FlowCollector

class PayrollEmployeeCollector(
    val downstream: FlowCollector<List<*>?>,
    val viewModel: PayrollEmployeeViewModel
): FlowCollector<List<*>?> {

    override suspend fun emit(value: List<*>?) {
        viewModel.worksLoading.value = true
        val result = runCatching {
            // A missing wallet address becomes an empty string rather than a failure.
            val hexAddress = viewModel.cacheUseCase.getCurrentWalletAddress().orEmpty()
            @Suppress("UNCHECKED_CAST")
            viewModel.payrollEmployeeGetCompaniesUseCase.buildEmployeeItems(hexAddress, value as List<BalanceNetworkEntity>)
        }
        // Sits outside runCatching so the flag is cleared whether or not the build failed, before
        // downstream receives the result.
        viewModel.worksLoading.value = false
        downstream.emit(result.getOrDefault(listOf()))
    }
}
