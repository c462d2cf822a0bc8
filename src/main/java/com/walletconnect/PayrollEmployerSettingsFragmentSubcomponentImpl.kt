/*
 * Injects the settings fragment with the view model held in the screen's ViewModelStore, obtained
 * through the app's view-model factory and checked for null before assignment.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerSettingsFragment.PayrollEmployerSettingsFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsContract
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerSettingsFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerSettingsFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerSettingsFragment,
) : PayrollEmployerSettingsFragmentSubcomponent {
    override fun inject(instance: PayrollEmployerSettingsFragment) {
        // A second injection for the same screen gets the stored instance back. A factory provider
        // returning another type, or a view model that does not implement the settings contract,
        // throws ClassCastException.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerSettingsViewModel::class.java) as PayrollEmployerSettingsContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
