/*
 * Declares the ERC gas screen's view model: the received gas data, editable price and limit texts,
 * derived fee hints in the coin and in dollars, a one-shot confirm event, and click handlers.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.erc

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ChangeErcGasContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<ChangeErcGasData?>

        val priceGas: MutableStateFlow<String>

        val amountGas: MutableStateFlow<String>

        val amountGasHint: StateFlow<String>

        val amountGasHintUsd: StateFlow<String>

        val confirmEvent: SharedFlow<ChangeErcGasData>


        fun clickBack()

        fun clickConfirm()

        fun clickInfo()
    }

}
