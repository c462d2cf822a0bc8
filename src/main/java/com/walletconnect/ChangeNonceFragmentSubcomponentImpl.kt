/*
 * Injects a change-nonce fragment by taking the view model factory from the app component's
 * provider, getting the view model through ViewModelProvider, checking it is not null and storing
 * it on the injected instance.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ChangeNonceFragmentFragment.ChangeNonceFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceContract
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceFragment
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel

class ChangeNonceFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: ChangeNonceFragmentModule,
    val fragment: ChangeNonceFragment,
): ChangeNonceFragmentSubcomponent {

    override fun inject(instance: Any) {
        // The cast throws ClassCastException if any other type is passed in.
        instance as ChangeNonceFragment
        val viewModelFactory = (this.appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
        // The store owner is the fragment given at construction, not the instance argument, so
        // repeated injections within that fragment's store get the same view model.
        val viewModel = ViewModelProvider(this.fragment, viewModelFactory)
            .get(ChangeNonceViewModel::class.java) as ChangeNonceContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
