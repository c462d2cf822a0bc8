/*
 * Feeds the payroll token dialog from the employer company currently selected in the manager. The
 * selected-company flow drives three pipelines. One collects wallet tokens per company on the IO
 * dispatcher. One maps the company to its balance items. One combines the company with those
 * tokens through PayrollTokenFilter. All of them start eagerly in viewModelScope with empty lists,
 * so the dialog has values before any company arrives.
 */
package com.veltero.app.ui.fragment.payroll.dialogs

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.ui.fragment.payroll.employer.adapters.balanceItems
import com.walletconnect.PayrollTokenFilter
import com.walletconnect.navigateBack
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class PayrollTokenDialogViewModel(
    val payrollEmployerManager: EmployerCompanyViewModel,
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), PayrollTokenDialogContract.ViewModel {

    private val payrollState = payrollEmployerManager.selectedCompanyFlow
    /**
     * transformLatest cancels unfinished work when a new company is selected: the wallet's tokens
     * on the company's network.
     */
    private val tokenFlow = payrollState.transformLatest {
        // A new PayrollTokenFilter is created for each selected company and emits into this
        // transformLatest collector.
        PayrollTokenFilter(this@PayrollTokenDialogViewModel).collectNetworks(this, it)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override val balances: StateFlow<List<PayrollEmployerBalanceItem>> =
        payrollState.map { it?.balanceItems().orEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    override val tokens =
        payrollState.combine(tokenFlow) { a, b ->
            PayrollTokenFilter(this).filterTokens(a, b)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    override fun clickBack() {
        navigateBack()
    }

}
