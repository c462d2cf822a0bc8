package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment
import dagger.android.AndroidInjector

/**
 * PayOrderDetailsFragment's subcomponent: the injector of one PayOrderDetailsFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayOrderDetailsFragment {
    interface PayOrderDetailsFragmentSubcomponent : AndroidInjector<PayOrderDetailsFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
