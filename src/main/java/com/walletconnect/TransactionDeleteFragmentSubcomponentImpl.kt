package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDeleteFragment.TransactionDeleteFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteContract
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteFragment
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import dagger.internal.Preconditions

/**
 * Injects a TransactionDeleteFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class TransactionDeleteFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: TransactionDeleteFragment,
) : TransactionDeleteFragmentSubcomponent {
    override fun inject(instance: TransactionDeleteFragment) {
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(TransactionDeleteViewModel::class.java) as TransactionDeleteContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new one per injection, never shared between screens.
        instance.adapter = DiffItemAdapter()
    }
}
