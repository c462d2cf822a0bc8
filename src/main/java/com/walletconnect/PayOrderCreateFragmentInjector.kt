/*
 * Fills a PayOrderCreateFragment's dependencies. It takes the app-wide view-model factory and gets
 * the PayOrderCreateViewModel scoped to the fragment passed at construction, not to the instance
 * being injected. It then assigns a new PayProductCreateDelegate as the adapter.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderCreateFragment.PayOrderCreateFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel

class PayOrderCreateFragmentInjector(val appComponent: VelteroAppComponent, val module: PayOrderCreateModule, val fragment: PayOrderCreateFragment): PayOrderCreateFragmentSubcomponent
{
    override fun inject(instance: PayOrderCreateFragment)
    {
        // This helper has an empty body, so calling it first changes nothing.
        setbundlesWithMap(instance)
        val fragmentactivity = (appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
        val viewModel = (ViewModelProvider(fragment, fragmentactivity).get(PayOrderCreateViewModel::class.java) as PayOrderCreateContract.ViewModel)
        // Throws if the provider produced null, so the fragment is never given a null view model.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        setbundlesWithMap2(instance)
    }

    private fun setbundlesWithMap2(instance: PayOrderCreateFragment)
    {
        instance.adapter = PayProductCreateDelegate()
    }

    private fun setbundlesWithMap(instance: PayOrderCreateFragment)
    {
    }
}
