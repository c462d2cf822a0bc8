/*
 * The fine screen reads the opening data, currency and send flag as read-only flows, and writes
 * the typed amount into a mutable flow.
 */
package com.veltero.app.ui.fragment.payroll.employerFine

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A fine for one employee, in the salary's token. */
interface PayrollEmployerFineContract {
    interface ViewModel : AbstractViewModel {
        val extra: StateFlow<PayrollEmployerFinesData?>
        /**
         * This is a String, not a number, so the field's text goes in exactly as typed.
         */
        val amount: MutableStateFlow<String>
        val currency: StateFlow<BalanceTokenEntity?>
        val sendEnabled: StateFlow<Boolean>

        fun clickBack()
        fun clickSend()
    }
}
