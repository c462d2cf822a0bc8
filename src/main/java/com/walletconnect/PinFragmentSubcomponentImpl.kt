package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PinFragment.PinFragmentSubcomponent
import com.veltero.app.ui.fragment.pin.PinContract
import com.veltero.app.ui.fragment.pin.PinFragment
import com.veltero.app.ui.fragment.pin.PinViewModel
import dagger.internal.Preconditions

/**
 * Injects a PinFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PinFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PinFragment,
) : PinFragmentSubcomponent {
    override fun inject(instance: PinFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PinViewModel::class.java) as PinContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
