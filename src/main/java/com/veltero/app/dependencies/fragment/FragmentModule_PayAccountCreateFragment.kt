package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment
import dagger.android.AndroidInjector

/**
 * PayAccountCreateFragment's subcomponent: the injector of one PayAccountCreateFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayAccountCreateFragment {
    interface PayAccountCreateFragmentSubcomponent : AndroidInjector<PayAccountCreateFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
