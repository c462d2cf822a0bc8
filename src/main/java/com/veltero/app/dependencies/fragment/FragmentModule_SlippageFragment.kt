package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.slippage.SlippageFragment
import dagger.android.AndroidInjector

/**
 * SlippageFragment's subcomponent: the injector of one SlippageFragment, made by its factory from the app component.
 */
abstract class FragmentModule_SlippageFragment {
    interface SlippageFragmentSubcomponent : AndroidInjector<SlippageFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
