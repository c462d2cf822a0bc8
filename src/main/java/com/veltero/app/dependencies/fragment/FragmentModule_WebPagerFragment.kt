package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import dagger.android.AndroidInjector

/**
 * WebPagerFragment's subcomponent: the injector of one WebPagerFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WebPagerFragment {
    interface WebPagerFragmentSubcomponent : AndroidInjector<WebPagerFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
