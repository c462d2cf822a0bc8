package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment
import dagger.android.AndroidInjector

/**
 * ImportFromSeedFragment's subcomponent: the injector of one ImportFromSeedFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ImportFromSeedFragment {
    interface ImportFromSeedFragmentSubcomponent : AndroidInjector<ImportFromSeedFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
