/*
 * Shows the create-team onboarding slides in a list. The layout's binding gets the adapter and an
 * item spacing, and once the view exists the view model's items are fed to the adapter.
 */
package com.veltero.app.ui.fragment.payroll.employerCreateTeam

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.EmployerCreateTeamOnboardingDiffCallback
import com.walletconnect.SpacingItemDecoration
import kotlin.Pair
import com.walletconnect.observe

class EmployerCreateTeamFragment : BaseViewModelFragment() {

    lateinit var viewModel: EmployerCreateTeamContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override val layoutId = R.layout.fragment_payroll_employer_create_team

    lateinit var adapter: EmployerCreateTeamOnboardingDiffCallback

    /**
     * The integer keys are the layout's binding variable ids, and the adapter must be injected
     * before this runs.
     */
    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapter,
            3 to SpacingItemDecoration(0.0f, 2.0f)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.onboardingItems) { adapter.submitList(it) }
    }
}
