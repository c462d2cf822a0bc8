package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment
import dagger.android.AndroidInjector

/**
 * PayOrderCreateFragment's subcomponent: the injector of one PayOrderCreateFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayOrderCreateFragment {
    interface PayOrderCreateFragmentSubcomponent : AndroidInjector<PayOrderCreateFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
