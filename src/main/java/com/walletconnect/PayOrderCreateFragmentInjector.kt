package com.walletconnect

import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderCreateFragment.PayOrderCreateFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel

/**
 * The module is never read; the view model is scoped to the constructor's fragment but assigned to
 * the instance passed to inject.
 */
class PayOrderCreateFragmentInjector(val appComponent: AppComponent2, val module: PayOrderCreateModule, val fragment: PayOrderCreateFragment): PayOrderCreateFragmentSubcomponent
{
    override fun inject(instance: PayOrderCreateFragment)
    {
        // The injector map is set first and the adapter last, after the view model.
        setbundlesWithMap(instance)
        val fragmentactivity = (appComponent.viewModelFactoryProvider.get())
        // A view model that does not implement the contract fails this cast with
        // ClassCastException.
        val viewModel = (FragmentViewModelProvider(fragment, fragmentactivity).get(PayOrderCreateViewModel::class.java) as PayOrderCreateContract.ViewModel)
        DebugChecks.checkProvided(viewModel)
        instance.viewModel = viewModel
        setbundlesWithMap2(instance)
    }

    private fun setbundlesWithMap2(instance: PayOrderCreateFragment)
    {
        instance.adapter = PayProductCreateDelegate()
    }

    private fun setbundlesWithMap(instance: PayOrderCreateFragment)
    {
        instance.injectorMap = appComponent.createFragmentInjectorMap()
    }
}
