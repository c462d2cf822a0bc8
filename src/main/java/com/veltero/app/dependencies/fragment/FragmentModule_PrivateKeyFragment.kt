package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment
import dagger.android.AndroidInjector

/**
 * PrivateKeyFragment's subcomponent: the injector of one PrivateKeyFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PrivateKeyFragment {
    interface PrivateKeyFragmentSubcomponent : AndroidInjector<PrivateKeyFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
