package com.veltero.app.ui.fragment.payroll.employerBonus

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A bonus for one employee: an amount (typed, or a percent of the salary) in the salary's token. */
interface PayrollEmployerBonusContract {
    interface ViewModel : AbstractViewModel {
        val extra: StateFlow<PayrollEmployerBonusData?>
        val percents: StateFlow<List<Int>?>
        val currency: StateFlow<BalanceTokenEntity?>
        val amount: MutableStateFlow<String>
        val sendEnabled: StateFlow<Boolean>

        fun clickBack()
        fun clickSend()
        fun selectPercent(percent: Int)
    }
}
