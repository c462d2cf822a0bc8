package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_EmployerCreateTeamFragment.EmployerCreateTeamFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamFragment
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamViewModel
import dagger.internal.Preconditions

/**
 * Injects a EmployerCreateTeamFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class EmployerCreateTeamFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: EmployerCreateTeamFragment,
) : EmployerCreateTeamFragmentSubcomponent {
    override fun inject(instance: EmployerCreateTeamFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(EmployerCreateTeamViewModel::class.java) as EmployerCreateTeamContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = EmployerCreateTeamOnboardingDiffCallback()
    }
}
