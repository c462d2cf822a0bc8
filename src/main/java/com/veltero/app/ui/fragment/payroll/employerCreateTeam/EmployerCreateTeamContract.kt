/*
 * Declares what the create-team onboarding screen reads and calls: the network it was opened for,
 * the onboarding slides, and the next and back actions.
 */
package com.veltero.app.ui.fragment.payroll.employerCreateTeam

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters.EmployerCreateTeamOnboardingItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface EmployerCreateTeamContract {
    interface ViewModel : AbstractViewModel {
        val network: StateFlow<BalanceNetworkEntity?>

        val onboardingItems: StateFlow<List<EmployerCreateTeamOnboardingItem>>

        fun clickNext()

        fun clickBack()
    }
}
