/*
 * Declares what the payroll token dialog needs from its view model: company balance items and
 * wallet token entities as state flows, plus a back action.
 */
package com.veltero.app.ui.fragment.payroll.dialogs

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayrollTokenDialogContract {

    interface ViewModel : AbstractViewModel {
        val balances: StateFlow<List<PayrollEmployerBalanceItem>>
        val tokens: StateFlow<List<BalanceTokenEntity>>
        fun clickBack()
    }
}
