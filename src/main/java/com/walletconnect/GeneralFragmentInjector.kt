/*
 * Supplies a fragment's viewModel when inject is called. The argument is cast to the fragment
 * type, and the factory comes from the component. The view model is fetched through a provider
 * scoped to the constructor's fragment. Dagger's check then throws if it is null before the
 * assignment.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_GeneralFragment
import com.veltero.app.ui.fragment.general.GeneralContract
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.general.GeneralViewModel

class GeneralFragmentInjector(
    val component: VelteroAppComponent,
    val module: GeneralModule,
    val fragment: GeneralFragment
) : FragmentModule_GeneralFragment.GeneralFragmentSubcomponent {

    override fun inject(e: Any) {
        // A mismatched argument fails here with ClassCastException, before any view model is
        // created.
        val fragmentInjector = e as GeneralFragment
        val factory = (component.viewModelFactoryProvider.get() as ViewModelFactory)
        val vModel = ViewModelProvider(fragment, factory)[GeneralViewModel::class.java] as GeneralContract.ViewModel
        Preconditions.checkNotNullFromProvides(vModel)
        fragmentInjector.viewModel = vModel
    }
}
