package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.transaction.swap.SwapCreateFragment
import dagger.android.AndroidInjector

/**
 * SwapCreateFragment's subcomponent: the injector of one SwapCreateFragment, made by its factory from the app component.
 */
abstract class FragmentModule_SwapFragment {
    interface SwapCreateFragmentSubcomponent : AndroidInjector<SwapCreateFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
