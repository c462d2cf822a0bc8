package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import dagger.android.AndroidInjector

/**
 * WebPageListFragment's subcomponent: the injector of one WebPageListFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WebPageListFragment {
    interface WebPageListFragmentSubcomponent : AndroidInjector<WebPageListFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
