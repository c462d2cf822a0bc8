/*
 * Prepares a fragment for use by giving it a view model and a list adapter. The view model is
 * resolved through a ViewModelProvider owned by the constructor's fragment with the component's
 * factory. It is null-checked before being assigned.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountFragment
import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel

class PayAccountFragmentInjector(
    val component: VelteroAppComponent,
    val module: PayAccountModule,
    val fragment: PayAccountFragment
) : FragmentModule_PayAccountFragment.PayAccountFragmentSubcomponent {

    override fun inject(e: Any) {
        val fragmentInjector = e as PayAccountFragment
        val factory = (component.viewModelFactoryProvider.get() as ViewModelFactory)
        // The provider reuses a view model already stored for this class, creating one through the
        // factory only on first access.
        val viewModel = ViewModelProvider(fragment, factory)[PayAccountViewModel::class.java] as PayAccountContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        fragmentInjector.viewModel = viewModel
        // A fresh DiffItemAdapter is made on every inject call, unlike the view model, which may
        // be reused.
        fragmentInjector.adapter = DiffItemAdapter()
    }
}
