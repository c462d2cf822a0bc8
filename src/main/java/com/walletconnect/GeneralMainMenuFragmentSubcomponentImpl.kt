/*
 * Injects the general main menu fragment by taking the view model factory from the app component,
 * getting the view model through ViewModelProvider for the fragment given at construction,
 * checking it is not null, and setting the view model and a list adapter on the injected instance.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_MainMenuFragment.GeneralMainMenuFragmentSubcomponent
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel

class GeneralMainMenuFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val module: GeneralMainMenuFragmentModule,
    val fragment: GeneralMainMenuFragment,
): GeneralMainMenuFragmentSubcomponent {

    override fun inject(instance: Any) {
        instance as GeneralMainMenuFragment
        val viewModelFactory = (this.appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
        // Scoping to the constructor's fragment means repeated injections within its store reuse
        // one view model.
        val viewModel = ViewModelProvider(this.fragment, viewModelFactory)
            .get(GeneralMainMenuViewModel::class.java) as GeneralMainMenuContract.ViewModel
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
        // A new adapter is made on every inject call, replacing any adapter set earlier.
        instance.adapter = DiffItemAdapter()
    }
}
