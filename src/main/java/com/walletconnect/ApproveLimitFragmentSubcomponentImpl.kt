/*
 * Gives an ApproveLimitFragment its view model: the app component supplies the view-model factory,
 * and the fragment from construction holds the created model.
 */
package com.walletconnect

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ApproveLimitFragment.ApproveLimitFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitContract
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel
import dagger.internal.Preconditions

/**
 * Injects a ApproveLimitFragment: its view model (scoped to the screen given at
 * construction) and the members it creates per screen.
 */
class ApproveLimitFragmentSubcomponentImpl(
    val appComponent: VelteroAppComponent,
    val screen: ApproveLimitFragment,
) : ApproveLimitFragmentSubcomponent {
    override fun inject(instance: ApproveLimitFragment) {
        // ViewModelProvider returns the model already stored for this owner, creating one only on
        // first request; a factory of another type fails the cast.
        val viewModel = ViewModelProvider(screen, appComponent.viewModelFactoryProvider.get() as ViewModelFactory)
            .get(ApproveLimitViewModel::class.java) as ApproveLimitContract.ViewModel
        // A null view model stops injection here.
        Preconditions.checkNotNullFromProvides(viewModel)
        instance.viewModel = viewModel
    }
}
