package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment
import dagger.android.AndroidInjector

/**
 * ApproveLimitFragment's subcomponent: the injector of one ApproveLimitFragment, made by its factory from the app component.
 */
abstract class FragmentModule_ApproveLimitFragment {
    interface ApproveLimitFragmentSubcomponent : AndroidInjector<ApproveLimitFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
