/*
 * Gives a PayAccountSettingsFragment its view model. The screen held since construction serves as
 * the ViewModelStoreOwner, and the app component's factory builds a PayAccountSettingsViewModel
 * when that store has none.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountSettingsFragment.PayAccountSettingsFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsContract
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayAccountSettingsFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayAccountSettingsFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayAccountSettingsFragment,
) : PayAccountSettingsFragmentSubcomponent {
    override fun inject(instance: PayAccountSettingsFragment) {
        // A second inject for the same screen returns the stored view model rather than a new one.
        // The ViewModelFactory cast throws if the provider supplies anything else.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayAccountSettingsViewModel::class.java) as PayAccountSettingsContract.ViewModel
        // Throws NullPointerException on null, before the fragment's field is assigned.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
