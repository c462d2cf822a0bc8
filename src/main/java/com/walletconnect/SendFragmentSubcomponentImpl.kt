/*
 * Reads the app component's view-model factory on each inject, fetches a SendViewModel from the
 * store of the constructor's screen, checks it for null and sets it on the passed instance along
 * with two new adapters.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_SendFragment.SendFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.send.SendContract
import com.veltero.app.ui.fragment.transaction.send.SendFragment
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import dagger.internal.Preconditions

/**
 * Injects a SendFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class SendFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: SendFragment,
) : SendFragmentSubcomponent {
    override fun inject(instance: SendFragment) {
        // Keyed on screen, not instance, so a repeat inject returns the same stored view model
        // instead of a fresh one.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(SendViewModel::class.java) as SendContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.argumentsHolder = BalanceTokenAdapter()
        instance.factory = NetworkSelectAdapter()
    }
}
