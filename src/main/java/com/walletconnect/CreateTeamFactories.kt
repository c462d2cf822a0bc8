package com.walletconnect

import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialogViewModel
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object CreateTeamFactories {
    /** Builds a new EmployerCreateTeamViewModel on every call. */
    @JvmField
    val EMPLOYER_CREATE_TEAM: Provider<Any> = Provider { EmployerCreateTeamViewModel() }

    /** Builds a new NetworkPayDialogViewModel on every call. */
    @JvmField
    val NETWORK_PAY_DIALOG: Provider<Any> = Provider { NetworkPayDialogViewModel() }
}
