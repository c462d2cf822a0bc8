package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_SendLinkFragment.SendLinkFragmentSubcomponent
import com.veltero.app.ui.fragment.sendLink.SendLinkContract
import com.veltero.app.ui.fragment.sendLink.SendLinkFragment
import com.veltero.app.ui.fragment.sendLink.SendLinkViewModel
import dagger.internal.Preconditions

/**
 * Injects a SendLinkFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SendLinkPresenter(
    val appComponent: VelteroAppComponent,
    val module: SendLinkState,
    val screen: SendLinkFragment,
) : SendLinkFragmentSubcomponent {
    override fun inject(instance: SendLinkFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SendLinkViewModel::class.java) as SendLinkContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
