/*
 * Supplies the change-address dialog with the selected company's name and the proposed address.
 * Both are StateFlows started eagerly in viewModelScope that begin as "" and turn a missing
 * company, name or argument into "". Back navigates away, and Yes passes a ChangeAddressYesLambda
 * built with this view model to loadBlocking.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.ChangeAddressYesLambda
import com.walletconnect.CacheWeb3Dependencies
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerChangeAddressDialogViewModel(
	payrollEmployerManager: EmployerCompanyViewModel,
	payrollEmployerChangeAddressUseCase: CacheWeb3Dependencies
) : BaseViewModel(), PayrollEmployerChangeAddressDialogContract.ViewModel {

	val changeAddressUseCase = payrollEmployerChangeAddressUseCase

	/**
	 * The arguments are read as PayrollEmployerChangeAddressDialogData and may be null, which the
	 * ?. below allows for.
	 */
	private val dialogDataFlow = arguments.stateInIo(viewModelScope, PayrollEmployerChangeAddressDialogData::class)

	val employerFlow = payrollEmployerManager.selectedCompanyFlow

	/**
	 * Example: no selected company, or a company whose name is null, gives "".
	 */
	override val name = employerFlow.map { it?.company?.name.orEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

	override val address = dialogDataFlow.map { it?.newAddress.orEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

	override fun clickBack() {
		navigateBack()
	}

	override fun clickYes() {
		loadBlocking(ChangeAddressYesLambda(this))
	}
}
