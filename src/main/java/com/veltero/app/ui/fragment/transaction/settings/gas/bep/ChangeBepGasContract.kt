/*
 * Declares what the BEP gas screen's view model exposes: the received gas data, an editable price
 * text, a one-shot confirm event carrying the chosen value, and the screen's click handlers.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.bep

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ChangeBepGasContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<ChangeBepGasData?>

        val priceGas: MutableStateFlow<String>

        val confirmEvent: SharedFlow<ChangeBepGasData>


        fun clickBack()

        fun clickConfirm()

        fun clickPriceGasPlus()

        fun clickPriceGasMinus()
    }

}
