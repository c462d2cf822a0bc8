package com.veltero.app.ui.fragment.payroll.employerChangeAddress

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.ui.views.AddressState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** A new address (or @walletId) for an employee, or for the employer (the company contract's owner). */
interface PayrollEmployerChangeAddressContract {
    interface ViewModel : AbstractViewModel {
        val addressOrWalletId: MutableStateFlow<String>
        val address: StateFlow<AddressState?>
        val name: StateFlow<String>
        val skipPayment: MutableStateFlow<Boolean>
        val originalAddress: StateFlow<String?>
        val updateEnabled: StateFlow<Boolean>

        /** The screen pastes the clipboard's text as the address. */
        val pasteEvent: SharedFlow<Unit>

        /** The screen opens the scanner. */
        val addressCreateEvent: SharedFlow<Unit>

        fun clickAddressPaste()
        fun clickAddressScanner()
        fun clickBack()
        fun clickChangeSkipPayment()
        fun clickNext()
        fun setAddress(address: String)
    }
}
