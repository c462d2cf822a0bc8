package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment
import dagger.android.AndroidInjector

/**
 * PayAccountEditNameFragment's subcomponent: the injector of one PayAccountEditNameFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayAccountEditNameFragment {
    interface PayAccountEditNameFragmentSubcomponent : AndroidInjector<PayAccountEditNameFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
