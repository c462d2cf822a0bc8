/*
 * Gives a PayAccountEditNameFragment its view model. ViewModelProvider looks it up in the store of
 * the screen passed at construction and builds a PayAccountEditNameViewModel through the app
 * component's factory when none exists yet.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNameFragment.PayAccountEditNameFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import dagger.internal.Preconditions

/**
 * Injects a PayAccountEditNameFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class PayAccountEditNameFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: PayAccountEditNameFragment,
) : PayAccountEditNameFragmentSubcomponent {
    override fun inject(instance: PayAccountEditNameFragment) {
        // Using screen rather than instance as the owner ties the view model's lifetime to that
        // screen's store. The factory is fetched fresh on every inject, and the cast fails for any
        // other type.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(PayAccountEditNameViewModel::class.java) as PayAccountEditNameContract.ViewModel
        // A null result throws NullPointerException here, so the field is never set to null.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
