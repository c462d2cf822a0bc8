/*
 * Casts a network dialog result to NetworkDialogResult and hands its network to the fragment's
 * view model setCurrentNetwork.
 */
package com.veltero.app.ui.fragment.payroll.employee

import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.walletconnect.ArityLambda

internal class NetworkSelectionFunction(private val fragment: PayrollEmployeeFragment) : ArityLambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = fragment.viewModel.setCurrentNetwork((p1 as NetworkDialogResult).network)
}
