/*
 * Issues two navigation actions through NavigationHelper, each with the selected network entity
 * and the same placeholder id. When that entity has a salary id, it then resets the payroll
 * manager's selected company and selects the company with that id.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import com.veltero.wallet.R

class SalaryNavigationLambda(
    val viewModel: GeneralMainMenuViewModel
) {
    // Yields null when there is no balance or no salary id to select.
    suspend operator fun invoke(): Unit? {
        // The nullable cast lets both navigations run even with no selection, but a non-null value
        // of another type throws.
        val network = viewModel.selectedNetwork.value as BalanceNetworkEntity?
        NavigationHelper.navigate(
            viewModel,
            R.id.action_generalFragment_to_payrollEmployerGroup,
            network,
            R.id.activity_placeholder
        )
        NavigationHelper.navigate(
            viewModel,
            R.id.action_payrollEmployerFragment_to_employerCreateTeamFragment,
            network,
            R.id.activity_placeholder
        )
        return network?.salaryId?.let {
            // The selection is cleared before selectCompany runs, so the new id is always set
            // against an empty value.
            viewModel.payrollEmployerManager.selectedCompany.value = null
            viewModel.payrollEmployerManager.selectCompany(it)
            Unit
        }
    }
}
