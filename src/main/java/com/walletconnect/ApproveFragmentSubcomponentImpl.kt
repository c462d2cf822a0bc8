/*
 * Gives the approve fragment its view model from the app-wide factory. The view model is scoped to
 * the fragment passed to the constructor, and it is stored on the fragment passed to inject.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ApproveFragment
import com.veltero.app.ui.fragment.transaction.approve.ApproveContract
import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel

class ApproveFragmentSubcomponentImpl(
    private val component: VelteroAppComponent,
    private val dependencies: ApproveFragmentDependencies,
    private val fragment: ApproveFragment
) : FragmentModule_ApproveFragment.ApproveFragmentSubcomponent {
    override fun inject(fragment: ApproveFragment) {
        // The provider result is cast, so any factory type other than ViewModelFactory fails here
        // with ClassCastException.
        val viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelFactory
        // ViewModelProvider returns the same instance for the same owner and class, so repeated
        // injection reuses one view model.
        val viewModel = ViewModelProvider(this.fragment, viewModelFactory).get(ApproveViewModel::class.java) as ApproveContract.ViewModel
        // Throws NullPointerException if the lookup yields null.
        Preconditions.checkNotNullFromProvides(viewModel)
        fragment.viewModel = viewModel
    }
}
