/*
 * Holds what the team-name step's screen and view model share. The network and Next flag are
 * read-only flows the screen observes, teamName is a mutable flow it writes the typed name into,
 * and two click actions go back.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyCreate

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The team-name step of creating a payroll company on a network. */
interface PayrollCompanyCreateContract {
    interface ViewModel : AbstractViewModel {
        val network: StateFlow<BalanceNetworkEntity?>

        val teamName: MutableStateFlow<String>

        val nextEnabled: StateFlow<Boolean>

        fun clickBack()

        fun clickNext()
    }
}
