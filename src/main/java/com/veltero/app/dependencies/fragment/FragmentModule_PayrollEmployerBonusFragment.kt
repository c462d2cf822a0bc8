package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment
import dagger.android.AndroidInjector

/**
 * PayrollEmployerBonusFragment's subcomponent: the injector of one PayrollEmployerBonusFragment, made by its factory from the app component.
 */
abstract class FragmentModule_PayrollEmployerBonusFragment {
    interface PayrollEmployerBonusFragmentSubcomponent : AndroidInjector<PayrollEmployerBonusFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
