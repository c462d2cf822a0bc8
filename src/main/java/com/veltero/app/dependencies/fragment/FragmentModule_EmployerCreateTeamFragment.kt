package com.veltero.app.dependencies.fragment

import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamFragment
import dagger.android.AndroidInjector

/**
 * EmployerCreateTeamFragment's subcomponent: the injector of one EmployerCreateTeamFragment, made by its factory from the app component.
 */
abstract class FragmentModule_EmployerCreateTeamFragment {
    interface EmployerCreateTeamFragmentSubcomponent : AndroidInjector<EmployerCreateTeamFragment> {
        interface Factory : AndroidInjector.Factory<Any>
    }
}
