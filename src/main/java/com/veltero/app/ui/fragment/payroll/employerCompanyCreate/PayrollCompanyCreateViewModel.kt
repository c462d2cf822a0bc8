/*
 * Backs the company-creation screen: the network comes from the screen arguments and the team name
 * from user input. Next is enabled only when a network is present and the name is non-empty. Next
 * passes a block that calls CreateCompanyLambda's invokeSuspend to loadBlocking.
 */
package com.veltero.app.ui.fragment.payroll.employerCompanyCreate

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.CreateCompanyLambda
import com.walletconnect.CacheWeb3Holder
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PayrollCompanyCreateViewModel(
	payrollEmployerCreateCompanyUseCase: CacheWeb3Holder,
) : BaseViewModel(), PayrollCompanyCreateContract.ViewModel {

	val createCompanyUseCase = payrollEmployerCreateCompanyUseCase

	override val network: StateFlow<BalanceNetworkEntity?> = arguments.stateInIo(viewModelScope, BalanceNetworkEntity::class)

	override val teamName = MutableStateFlow("")

	/**
	 * Example: a network with teamName "" gives false, and typing "A" makes it true; a name of
	 * only spaces also counts as non-empty.
	 */
	override val nextEnabled = combine(network, teamName) { network, team ->
		network != null && team.isNotEmpty()
	}.stateIn(viewModelScope, SharingStarted.Eagerly, false)

	override fun clickBack() {
		navigateBack()
	}

	override fun clickNext() {
		loadBlocking { CreateCompanyLambda(this).invokeSuspend() }
	}
}
