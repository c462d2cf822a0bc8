/*
 * Dagger subcomponent that gives an ImportFromSeedFragment two things: its view model, resolved
 * through the app component's factory, and a new ImportFromSeedFragmentHelper as its adapter. The
 * public inject delegates to the private helper.
 */
package com.walletconnect

import dagger.internal.Preconditions

import androidx.lifecycle.ViewModelProvider
import com.veltero.app.dependencies.fragment.FragmentModule_ImportFromSeedFragment.ImportFromSeedFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel

class ImportFromSeedSubcomponentImpl(
    private val component: VelteroAppComponent,
    private val module: FragmentModule,
    private val fragment: ImportFromSeedFragment
) : ImportFromSeedFragmentSubcomponent {

    private fun injectImportFromSeedFragment(instance: ImportFromSeedFragment): ImportFromSeedFragment {
        // The injector map is set before the view model is resolved.
        // The provider is scoped to the constructor's fragment, not the instance argument.
        instance.viewModel = ViewModelProvider(
            fragment,
            component.viewModelFactoryProvider.get() as ViewModelFactory
        ).get(ImportFromSeedViewModel::class.java).also { Preconditions.checkNotNullFromProvides(it) }

        // A fresh helper is created on every injection, so repeated inject calls replace the
        // adapter.
        instance.adapter = ImportFromSeedFragmentHelper()
        return instance
    }

    override fun inject(instance: ImportFromSeedFragment) {
        // The returned instance is discarded; the fields are set on the argument in place.
        injectImportFromSeedFragment(instance)
    }
}
