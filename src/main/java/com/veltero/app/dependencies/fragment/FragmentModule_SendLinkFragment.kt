package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.sendLink.SendLinkFragment
import dagger.android.AndroidInjector

/**
 * SendLinkFragment's subcomponent: the injector of one SendLinkFragment, made by its factory from the app component.
 */
abstract class FragmentModule_SendLinkFragment {
    interface SendLinkFragmentSubcomponent : AndroidInjector<SendLinkFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
