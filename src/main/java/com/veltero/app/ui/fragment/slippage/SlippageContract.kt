/*
 * Declares the slippage screen's view model: editable text, an error and an apply state derived
 * from that text, and a one-shot event carrying the confirmed whole-number percentage.
 */
package com.veltero.app.ui.fragment.slippage

import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SlippageContract {
    interface ViewModel : AbstractViewModel {
        val slippage: MutableStateFlow<String>
        val errorInput: StateFlow<StringResource?>
        val applyEnabled: StateFlow<Boolean>
        val applyEvent: SharedFlow<Int>

        fun clickConfirm()
        fun clickBack()
        fun clickInfo()
    }
}
