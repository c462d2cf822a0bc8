/*
 * Drives the change-address screen. Typed, pasted or scanned text lands in addressOrWalletId, is
 * debounced and resolved through the wallet repository into an AddressState, and together with the
 * selected company and the screen arguments decides whether update is enabled. Paste and scanner
 * clicks are forwarded to the fragment as one-shot events, and the original address comes from the
 * arguments before the company.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress

import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.views.AddressState
import com.walletconnect.EmployerAddressChecker
import com.walletconnect.NavigationHelper
import com.walletconnect.PayrollAddressChangeLambda
import com.walletconnect.TransferUseCase
import com.walletconnect.emitIn
import com.walletconnect.flowWithRepository
import com.walletconnect.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class PayrollEmployerChangeAddressViewModel(
    payrollEmployerManager: EmployerCompanyViewModel,
    val payrollEmployerAddEmployeeUseCase: TransferUseCase,
    walletRepository: WalletRepository,
) : BaseViewModel(), PayrollEmployerChangeAddressContract.ViewModel {

    val data: StateFlow<PayrollEmployerChangeAddressData?> =
        arguments.stateInIo(viewModelScope, PayrollEmployerChangeAddressData::class)

    override val addressOrWalletId = MutableStateFlow("")

    val employer = payrollEmployerManager.selectedCompanyFlow
    /**
     * Resolution waits until input has been unchanged for 500 ms, so each keystroke does not hit
     * the repository. flowOn moves the debounce and lookup onto the IO dispatcher, and
     * AddressState.Data("") is the value before any result.
     */
    override val address: StateFlow<AddressState?> = addressOrWalletId
        .debounce(500)
        .flowWithRepository(walletRepository)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, AddressState.Data(""))
    /**
     * Prefers the argument's changeEmployeeAddress, then the company name, then an empty string.
     */
    override val name: StateFlow<String> =
        combine(data, employer) { data, employeeIn ->
            data?.changeEmployeeAddress ?: employeeIn?.company?.name ?: ""
        }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override val skipPayment = MutableStateFlow(false)

    /**
     * A default MutableSharedFlow keeps no replay, so an event emitted while the fragment is not
     * collecting is not delivered later.
     */
    override val pasteEvent = MutableSharedFlow<Unit>()

    override val addressCreateEvent = MutableSharedFlow<Unit>()
    /**
     * The employee's current address, else the company's contract (whose owner changes).
     */
    override val originalAddress: StateFlow<String?> = combine(
        data,
        employer
    ) { dataIn, employeeIn ->
        dataIn?.changeEmployeeAddress ?: employeeIn?.company?.contractAddress
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Recomputed on every change of company, resolved address or arguments, and it starts as
     * false.
     */
    override val updateEnabled: StateFlow<Boolean> =
        combine(employer, address, data) { employer, address, data -> EmployerAddressChecker().check(employer, address, data) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickAddressPaste() {
        pasteEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickAddressScanner() {
        addressCreateEvent.emitIn(viewModelScope, Unit)
    }

    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickChangeSkipPayment() {
        skipPayment.value = !skipPayment.value
    }

    override fun clickNext() {
        loadNotBlocking { PayrollAddressChangeLambda(this)() }

    }

    /**
     * Feeds the debounced lookup behind address; scanned codes also arrive here.
     */
    override fun setAddress(address: String) {
        addressOrWalletId.value = address
    }

}
