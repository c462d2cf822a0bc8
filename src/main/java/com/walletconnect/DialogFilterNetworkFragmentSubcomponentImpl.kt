package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_DialogFilterNetworkFragment.DialogFilterNetworkFragmentSubcomponent
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkContract
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkViewModel
import dagger.internal.Preconditions

/**
 * Injects a DialogFilterNetworkFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class DialogFilterNetworkFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: DialogFilterNetworkFragment,
) : DialogFilterNetworkFragmentSubcomponent {
    override fun inject(instance: DialogFilterNetworkFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(DialogFilterNetworkViewModel::class.java) as DialogFilterNetworkContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = NetworkFilterAdapter()
    }
}
