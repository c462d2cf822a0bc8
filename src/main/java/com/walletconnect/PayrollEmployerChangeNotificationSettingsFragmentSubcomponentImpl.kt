/*
 * Injects the notification-settings fragment by resolving its view model through the
 * ViewModelProvider of the fragment given at construction and assigning it; only that field is
 * written.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerChangeNotificationSettingsFragment.PayrollEmployerChangeNotificationSettingsFragmentSubcomponent
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsContract
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsFragment
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayrollEmployerChangeNotificationSettingsFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayrollEmployerChangeNotificationSettingsFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayrollEmployerChangeNotificationSettingsFragment,
) : PayrollEmployerChangeNotificationSettingsFragmentSubcomponent {
    override fun inject(instance: PayrollEmployerChangeNotificationSettingsFragment) {
        // ViewModelProvider keeps the view model in screen's store, so later injections of the
        // same screen reuse it and the factory just taken from viewModelFactoryProvider goes
        // unused; a provider value of another type fails the ViewModelFactory cast.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayrollEmployerChangeNotificationSettingsViewModel::class.java) as PayrollEmployerChangeNotificationSettingsContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
