package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment
import dagger.android.AndroidInjector

/**
 * DialogFilterDateFragment's subcomponent: the injector of one DialogFilterDateFragment, made by its factory from the app component.
 */
abstract class FragmentModule_DialogFilterDateFragment {
    interface DialogFilterDateFragmentSubcomponent : AndroidInjector<DialogFilterDateFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
