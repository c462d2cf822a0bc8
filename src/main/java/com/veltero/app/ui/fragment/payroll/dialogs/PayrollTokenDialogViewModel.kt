package com.veltero.app.ui.fragment.payroll.dialogs

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.MappedFlow
import com.walletconnect.back
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class PayrollTokenDialogViewModel(
    private val payrollEmployerManager: EmployerCompanyViewModel,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), PayrollTokenDialogContract.ViewModel {

    private val payrollState = payrollEmployerManager.selectedCompanyFlow
    /**
     * transformLatest cancels unfinished work when a new company is selected. A null selection
     * emits nothing, so the previous list stays.
     */
    private val tokenFlow = payrollState.transformLatest {
        val selectedCompany = it ?: return@transformLatest
        // first() takes one snapshot of the cached fiats, so later cache changes show only after
        // the selection changes.
        val fiats = cacheUseCase.getFiatsFlow().first()
        // Keeps fiats that have an icon and no balance on the same chain with a case-insensitively
        // equal contract; "0xAB" matches "0xab".
        emit(fiats.filter {
            it.icon.isNotEmpty() && !selectedCompany.balances.any { companyBalance -> companyBalance.balance.chain == it.chain && companyBalance.balance.contract.lowercase() == it.contract.lowercase() }
        })
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override val balances: StateFlow<List<PayrollEmployerBalanceItem>> =
        MappedFlow(payrollState, 14).stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    override val tokens =
        payrollState.combine(tokenFlow) { a, b ->
            val fiatSymbol = a?.fiatSymbol ?: return@combine listOf<BalanceTokenEntity>()
            b.filter { it.symbol != fiatSymbol }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override fun clickBack() {
        back()
    }

}
