package com.walletconnect

import com.veltero.app.dependencies.fragment.FragmentModule_GeneralFragment
import com.veltero.app.ui.fragment.general.GeneralContract
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.general.GeneralViewModel

class GeneralFragmentInjector(
    val component: AppComponent,
    val module: GeneralModule,
    val fragment: GeneralFragment
) : FragmentModule_GeneralFragment.GeneralFragmentSubcomponent {

    /**
     * The argument arrives as Any; anything but a GeneralFragment throws ClassCastException here.
     */
    override fun inject(e: Any) {
        val fragmentInjector = e as GeneralFragment
        fragmentInjector.fragmentInjector = component.createFragmentInjectorMap()
        // Whatever the provider returns must be a ViewModelFactory, or the cast throws.
        val factory = (component.viewModelFactoryProvider.get() as ViewModelFactory)
        // The view model is scoped to the constructor's fragment, not to the injected argument.
        val vModel = FragmentViewModelProvider(fragment, factory)[GeneralViewModel::class.java] as GeneralContract.ViewModel
        BigDecimalUtils.checkNotNull(vModel)
        fragmentInjector.viewModel = vModel
    }
}
