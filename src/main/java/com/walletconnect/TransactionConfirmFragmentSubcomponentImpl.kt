package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionConfirmFragment.TransactionConfirmFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import dagger.internal.Preconditions

/**
 * Injects a TransactionConfirmFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class TransactionConfirmFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: TransactionConfirmFragment,
) : TransactionConfirmFragmentSubcomponent {
    override fun inject(instance: TransactionConfirmFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(TransactionConfirmViewModel::class.java) as TransactionConfirmContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = DiffItemAdapter()
    }
}
