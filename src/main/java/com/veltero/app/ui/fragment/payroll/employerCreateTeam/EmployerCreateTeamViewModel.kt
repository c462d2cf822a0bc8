package com.veltero.app.ui.fragment.payroll.employerCreateTeam

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters.EmployerCreateTeamOnboardingItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.navigateBack
import com.walletconnect.navigateTo
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Drives the create-team onboarding. It reads the network from the screen's arguments, offers four
 * fixed slides, and passes that network on to the company-creation screen when the user taps next.
 */
class EmployerCreateTeamViewModel : BaseViewModel(), EmployerCreateTeamContract.ViewModel {

    override val network = arguments.stateInIo(viewModelScope, BalanceNetworkEntity::class)

    /**
     * Nothing here writes to this flow, so the list stays these four drawable and text pairs in
     * this order.
     */
    override val onboardingItems = MutableStateFlow(
        listOf(
            EmployerCreateTeamOnboardingItem(
                R.drawable.ic_frame_1,
                R.string.frame_1
            ),
            EmployerCreateTeamOnboardingItem(
                R.drawable.ic_frame_2,
                R.string.frame_2
            ),
            EmployerCreateTeamOnboardingItem(
                R.drawable.ic_frame_3,
                R.string.frame_3
            ),
            EmployerCreateTeamOnboardingItem(
                R.drawable.ic_frame_4,
                R.string.frame_4
            )
        )
    )

    override fun clickNext() {
        // network.value is read at tap time, so the destination gets whatever value the flow holds
        // then, null included.
        navigateTo(R.id.action_employerCreateTeamFragment_to_payrollCompanyCreateFragment, network.value)
    }

    override fun clickBack() {
        navigateBack()
    }
}
