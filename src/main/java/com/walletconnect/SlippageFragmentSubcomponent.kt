/*
 * Gives the slippage fragment its view model, fetched from a provider over the stored fragment
 * with the component's factory and cast to the contract type; no adapter is set here.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_SlippageFragment
import com.veltero.app.ui.fragment.slippage.SlippageContract
import com.veltero.app.ui.fragment.slippage.SlippageFragment
import com.veltero.app.ui.fragment.slippage.SlippageViewModel

class SlippageFragmentSubcomponent(
    val component: VelteroAppComponent,
    val module: SlippageFragmentModule,
    val fragment: SlippageFragment
) : FragmentModule_SlippageFragment.SlippageFragmentSubcomponent {

    override fun inject(instance: SlippageFragment) {
        val viewModel = ViewModelProvider(
            fragment,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(SlippageViewModel::class.java) as SlippageContract.ViewModel
        // Throws on null, so a null view model is never assigned.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
