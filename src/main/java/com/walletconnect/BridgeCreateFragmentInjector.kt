/*
 * Wires a bridge-create fragment's dependencies: inject takes the fragment, obtains its ViewModel
 * through the parent component's factory, and gives the fragment a fresh targets adapter that
 * starts with no items.
 */
package com.walletconnect

import dagger.internal.Preconditions
import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_BridgeCreateFragment
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateContract
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargetsAdapter

class BridgeCreateFragmentInjector(
    private val parentComponent: VelteroAppComponent,
    private val module: FragmentModule,
    private val target: BridgeCreateFragment
) : FragmentModule_BridgeCreateFragment.BridgeCreateFragmentSubcomponent {
    override fun inject(targe: Any?) {
        targe as BridgeCreateFragment
        // The ViewModel is scoped to the fragment passed to the constructor, so it is kept across
        // configuration changes for that fragment; the factory cast throws if the provider yields
        // another type.
        val viewModel = ViewModelProvider(
            target,
            parentComponent.viewModelFactoryProvider
                .get() as ViewModelFactory
        ).get(BridgeCreateViewModel::class.java)
            as BridgeCreateContract.ViewModel
        // Throws if the provider produced null, before anything is assigned to the fragment.
        Preconditions.checkNotNullFromProvides(viewModel)
        targe.viewModel = viewModel
        targe.adapterTargets = BridgeTargetsAdapter().apply {
            targetItems = emptyList()
        }
    }
}
