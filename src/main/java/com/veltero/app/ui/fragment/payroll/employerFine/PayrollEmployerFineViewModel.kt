/*
 * Holds the state for the employer fine form and sends the user to the confirm step. Screen
 * arguments arrive as `extra`, the typed amount sits in `amount`, and both feed `sendEnabled`.
 * `clickSend` passes them to the injected use case and then navigates with its result.
 */
package com.veltero.app.ui.fragment.payroll.employerFine

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.CacheAndConnectionHolder
import com.walletconnect.mapDetails
import com.walletconnect.navigateTo
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerFineViewModel(
    private val payrollEmployerFineUseCase: CacheAndConnectionHolder,
) : BaseViewModel(), PayrollEmployerFineContract.ViewModel {

    /**
     * Null until arguments of type PayrollEmployerFinesData arrive; both `currency` and
     * `sendEnabled` are derived from it.
     */
    override val extra: StateFlow<PayrollEmployerFinesData?> =
        arguments.stateInIo(viewModelScope, PayrollEmployerFinesData::class)
    override val amount = MutableStateFlow("")

    /**
     * Eager sharing keeps the latest currency available without a collector; it starts as null.
     */
    override val currency: StateFlow<BalanceTokenEntity?> = extra
        .mapDetails<BalanceTokenEntity?>(5)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True only when arguments are present and the amount has a non-whitespace character; for
     * example, an amount of "  " keeps sending disabled.
     */
    override val sendEnabled: StateFlow<Boolean> = combine(extra, amount) { data, value ->
        data != null && value.isNotBlank()
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    override fun clickBack() {
        navigateBack()
    }

    /**
     * The use case runs inside loadBlocking, and its result becomes the navigation argument for
     * the confirm screen.
     */
    override fun clickSend() {
        loadBlocking {
            navigateTo(R.id.action_payrollEmployerFineFragment_to_payrollEmployerFineConfirmFragment, payrollEmployerFineUseCase(extra.value, amount.value))
        }
    }
}
