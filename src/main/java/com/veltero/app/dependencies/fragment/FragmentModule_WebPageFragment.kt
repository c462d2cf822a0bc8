package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.web.page.WebPageFragment
import dagger.android.AndroidInjector

/**
 * WebPageFragment's subcomponent: the injector of one WebPageFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WebPageFragment {
    interface WebPageFragmentSubcomponent : AndroidInjector<WebPageFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
