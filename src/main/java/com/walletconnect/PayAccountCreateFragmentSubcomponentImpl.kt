/*
 * Gives a PayAccountCreateFragment its view model. It asks ViewModelProvider, keyed on the screen
 * held since construction, for a PayAccountCreateViewModel built by the app component's factory.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountCreateFragment.PayAccountCreateFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateContract
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayAccountCreateFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayAccountCreateFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayAccountCreateFragment,
) : PayAccountCreateFragmentSubcomponent {
    override fun inject(instance: PayAccountCreateFragment) {
        // The store owner is screen, not instance, so a repeat inject for the same screen gets
        // back the view model already stored there. The ViewModelFactory cast throws if the
        // provider yields another type.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayAccountCreateViewModel::class.java) as PayAccountCreateContract.ViewModel
        // Throws NullPointerException on a null view model before the fragment field is touched.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
