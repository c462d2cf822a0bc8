/*
 * Gives an almost-done fragment its view model. inject gets the view model factory from the app
 * component and asks a ViewModelProvider for an AlmostDoneViewModel. The provider is scoped to the
 * fragment passed to the constructor. It then stores the result on the instance passed in.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_AlmostDoneFragment.AlmostDoneFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneFragment
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel

class AlmostDoneInjector(
    val component: VelteroAppComponent,
    val controller: SwapCreateController,
    val fragment: AlmostDoneFragment,
) : AlmostDoneFragmentSubcomponent {
    override fun inject(instance: Any) {
        // The provider's result is cast to ViewModelFactory, so a different factory type fails
        // here with a ClassCastException.
        val viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelFactory
        val viewModel: AlmostDoneContract.ViewModel =
            ViewModelProvider(fragment, viewModelFactory).get(AlmostDoneViewModel::class.java)
        // Throws before anything is assigned if the provider returned null; only then is instance
        // cast to AlmostDoneFragment.
        Preconditions.checkNotNullFromProvides(viewModel)
        (instance as AlmostDoneFragment).viewModel = viewModel
    }
}
