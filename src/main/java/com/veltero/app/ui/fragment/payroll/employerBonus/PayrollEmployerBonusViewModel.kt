/*
 * Backs the bonus screen. The screen arguments supply the employee, whose token is matched against
 * the contract's tokens, and a chosen percent of the salary becomes the amount text. Send is
 * enabled only while a token match and a non-empty amount both exist.
 */
package com.veltero.app.ui.fragment.payroll.employerBonus

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.CacheWeb3jConfig
import com.walletconnect.NavigationHelper
import com.walletconnect.PayrollEmployerBonusLambda
import com.walletconnect.stateInIo
import com.walletconnect.formatAmount
import kotlinx.coroutines.flow.map
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerBonusViewModel(
    val payrollEmployerBonusUseCase: CacheWeb3jConfig,
) : BaseViewModel(), PayrollEmployerBonusContract.ViewModel {

    override val extra: StateFlow<PayrollEmployerBonusData?> =
        arguments.stateInIo(viewModelScope, PayrollEmployerBonusData::class)

    /**
     * These are fixed choices, and nothing here changes them.
     */
    override val percents: StateFlow<List<Int>?> =
        MutableStateFlow(listOf(10, 25, 50, 75, 100))

    /** The contract's token the employee is paid in (matched by address); null without one. */
    override val currency = extra.map { data ->
        data?.employee?.token?.address?.let { address -> data.data.contractTokens.find { it.address.equals(address, true) } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly,
        null)

    override val amount = MutableStateFlow("")

    /**
     * This stays false until a token is matched and the amount is non-empty, so a percent picked
     * without a known salary (amount "") keeps send disabled.
     */
    override val sendEnabled = combine(currency, amount) {
        employeeIn, s -> employeeIn !=
            null && s.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickSend() {
        loadBlocking { PayrollEmployerBonusLambda(this)() }
    }

    /**
     * For example, salary 2000 at 25 gives 0.25, then BigDecimal("0.25"), then 500, which is then
     * formatted. Going through the string keeps the factor exact rather than using the double's
     * binary expansion. A missing extra, employee or salary yields an empty amount.
     */
    override fun selectPercent(percent: Int) {
        val amount = extra.value?.employee?.salary?.multiply(BigDecimal((percent.toDouble() / 100).toString()))?.formatAmount(null, 3)
            ?: ""
        this@PayrollEmployerBonusViewModel.amount.value = amount
    }
}
