package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_DialogFilterDateFragment.DialogFilterDateFragmentSubcomponent
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateContract
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateViewModel
import dagger.internal.Preconditions

/**
 * Injects a DialogFilterDateFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class DialogFilterDateFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: DialogFilterDateFragment,
) : DialogFilterDateFragmentSubcomponent {
    override fun inject(instance: DialogFilterDateFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(DialogFilterDateViewModel::class.java) as DialogFilterDateContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = DateFilterAdapter()
    }
}
