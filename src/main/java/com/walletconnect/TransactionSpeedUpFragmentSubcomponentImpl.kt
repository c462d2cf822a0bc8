package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionSpeedUpFragment.TransactionSpeedUpFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpContract
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import dagger.internal.Preconditions

/**
 * Injects a TransactionSpeedUpFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class TransactionSpeedUpFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: Placeholder3,
    val screen: TransactionSpeedUpFragment,
) : TransactionSpeedUpFragmentSubcomponent {
    override fun inject(instance: TransactionSpeedUpFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(TransactionSpeedUpViewModel::class.java) as TransactionSpeedUpContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = DiffItemAdapter()
    }
}
