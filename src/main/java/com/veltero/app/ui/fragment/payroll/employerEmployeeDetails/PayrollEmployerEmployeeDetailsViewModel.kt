package com.veltero.app.ui.fragment.payroll.employerEmployeeDetails

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.d46
import com.walletconnect.fh0
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import com.walletconnect.tc6
import com.walletconnect.uc6
import com.walletconnect.vc6
import com.walletconnect.wc6
import com.walletconnect.xc6
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerEmployeeDetailsViewModel(
    payrollEmployerManager: EmployerCompanyViewModel,
) : BaseViewModel(), PayrollEmployerEmployeeDetailsContract.ViewModel {

    val employees = payrollEmployerManager.selectedCompanyFlow

    val employeeDetailsData: StateFlow<PayrollEmployerEmployeeDetailsData> =
        arguments.stateInIo(viewModelScope, PayrollEmployerEmployeeDetailsData::class)

    /**
     * Eager sharing starts parsing the arguments at once; the value stays null until they are
     * read.
     */
    val employeeAddress: StateFlow<String?> = employeeDetailsData.map { it.employeeAddress }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts as null and stays eagerly shared, so the first subscriber never waits for the
     * combine.
     */
    override val employeeItem: StateFlow<EmployeeItem?> =
        combine(employees, employeeAddress, fh0(null, 20)).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * A missing employee becomes an empty list, so the adapter never receives null.
     */
    override val payouts: StateFlow<List<PayrollEmployerEmployeeDetailsItem>> = employeeItem.map {
        it?.details ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    override val payoutsCount: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * An empty flow completes without emitting, so the history collector never receives a value.
     */
    override val history: Flow<d46> = flowOf()

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickDelete() {
        launchOnIo(vc6(this, null))
    }

    override fun clickEdit() {
        launchOnIo(wc6(this, null))
    }

    override fun clickChangeAddress() {
        launchOnIo(uc6(this, null))
    }

    override fun clickBonus() {
        launchOnIo(tc6(this, null))
    }

    override fun clickFine() {
        launchOnIo(xc6(this, null))
    }


}
