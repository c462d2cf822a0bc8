/*
 * Injects a view model into a fragment. inject casts its argument to the fragment type, gets the
 * factory from the component's provider, and resolves the view model through a ViewModelProvider
 * owned by the constructor's fragment. It then null-checks the view model and assigns it to the
 * cast fragment.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ChangeErcGasFragmentFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasContract
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel

class ChangeErcGasFragmentInjector(
    val component: VelteroAppComponent,
    val module: ChangeErcGasModule,
    val fragment: ChangeErcGasFragment
) : FragmentModule_ChangeErcGasFragmentFragment.ChangeErcGasFragmentSubcomponent {

    override fun inject(e: Any) {
        val t = e as ChangeErcGasFragment
        val factory = (component.viewModelFactoryProvider.get() as ViewModelFactory)
        // ViewModelProvider returns the instance already stored for this class in the fragment's
        // store, so repeated inject calls reuse one view model.
        val vm = ViewModelProvider(fragment, factory)[ChangeErcGasViewModel::class.java] as ChangeErcGasContract.ViewModel
        Preconditions.checkNotNullFromProvides(vm)
        t.viewModel = vm
    }
}
