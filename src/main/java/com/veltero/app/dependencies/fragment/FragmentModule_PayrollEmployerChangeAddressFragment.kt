package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerChangeAddressFragment's subcomponent: the injector of one PayrollEmployerChangeAddressFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerChangeAddressFragment {
    interface PayrollEmployerChangeAddressFragmentSubcomponent : AndroidInjector<PayrollEmployerChangeAddressFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
