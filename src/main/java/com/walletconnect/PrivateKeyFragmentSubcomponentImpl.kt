package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PrivateKeyFragment.PrivateKeyFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyContract
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel
import dagger.internal.Preconditions

/**
 * Injects a PrivateKeyFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PrivateKeyFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PrivateKeyFragment,
) : PrivateKeyFragmentSubcomponent {
    override fun inject(instance: PrivateKeyFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PrivateKeyViewModel::class.java) as PrivateKeyContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
