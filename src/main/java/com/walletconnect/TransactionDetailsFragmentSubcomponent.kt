/*
 * Supplies the transaction details fragment with a TransactionDetailsViewModel obtained through a
 * ViewModelProvider over the subcomponent's fragment and the component's factory, then gives it a
 * fresh DiffItemAdapter. Each inject call creates a new adapter, while the view model comes from
 * the fragment's store and is reused if one is already there.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDetailsFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel

class TransactionDetailsFragmentSubcomponent(
    val component: VelteroAppComponent,
    val module: TransactionDetailsFragmentModule,
    val fragment: TransactionDetailsFragment
) : FragmentModule_TransactionDetailsFragment.TransactionDetailsFragmentSubcomponent {

    override fun inject(instance: TransactionDetailsFragment) {
        val viewModel = ViewModelProvider(
            fragment,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(TransactionDetailsViewModel::class.java) as TransactionDetailsContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        instance.adapter = DiffItemAdapter()
    }
}
