package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ReceiveFragment.ReceiveFragmentSubcomponent
import com.veltero.app.ui.fragment.receive.ReceiveContract
import com.veltero.app.ui.fragment.receive.ReceiveFragment
import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import dagger.internal.Preconditions

/**
 * Injects a ReceiveFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class ReceiveFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: ReceiveFragment,
) : ReceiveFragmentSubcomponent {
    override fun inject(instance: ReceiveFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(ReceiveViewModel::class.java) as ReceiveContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
