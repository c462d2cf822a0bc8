package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.wallet.list.WalletsFragment
import dagger.android.AndroidInjector

/**
 * WalletsFragment's subcomponent: the injector of one WalletsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_WalletsFragment {
    interface WalletsFragmentSubcomponent : AndroidInjector<WalletsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
