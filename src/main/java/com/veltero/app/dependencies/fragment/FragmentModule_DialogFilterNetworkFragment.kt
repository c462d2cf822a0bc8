package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment
import dagger.android.AndroidInjector

/**
 * DialogFilterNetworkFragment's subcomponent: the injector of one DialogFilterNetworkFragment, made by its factory from the app component.
 */
abstract class FragmentModule_DialogFilterNetworkFragment {
    interface DialogFilterNetworkFragmentSubcomponent : AndroidInjector<DialogFilterNetworkFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
