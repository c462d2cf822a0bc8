package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment
import dagger.android.AndroidInjector

/**
 * ApproveFragment's subcomponent: the injector of one ApproveFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ApproveFragment {
    interface ApproveFragmentSubcomponent : AndroidInjector<ApproveFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
