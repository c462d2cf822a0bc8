/*
 * Holds the editable gas price for the BEP screen. The received data fills in the text, and the
 * plus and minus buttons step it as an integer. Confirm parses the text into a ChangeBepGasData,
 * which the fragment posts as a result before calling clickBack.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.bep

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class ChangeBepGasViewModel : BaseViewModel(), ChangeBepGasContract.ViewModel {

    /**
     * Starts empty; clickConfirm reads a whole decimal number here and treats anything else
     * as zero.
     */
    override val priceGas = MutableStateFlow("")

    override val confirmEvent = MutableSharedFlow<ChangeBepGasData>()

    /**
     * Started eagerly, so the price text is filled in before the screen collects anything; each
     * new non-null value overwrites whatever the user typed.
     */
    override val data = arguments.stateInIo(viewModelScope, ChangeBepGasData::class)
        .onEach { data -> if (data != null) priceGas.value = data.price.toString() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickConfirm() {
        val data = ChangeBepGasData(
            price = priceGas.value.toBigIntegerOrNull() ?: 0.toBigInteger(),
        )
        confirmEvent.emitIn(viewModelScope, data)
    }

    override fun clickPriceGasPlus() {
        val price = priceGas.value.toIntOrNull()
        // Text that is not an Int, such as "" or "1.5", becomes "0"; "5" becomes "6".
        priceGas.value = price?.inc()?.coerceIn(0..Int.MAX_VALUE)?.toString() ?: "0"
    }

    override fun clickPriceGasMinus() {
        val price = priceGas.value.toIntOrNull()
        // Never goes below zero: "0" gives -1, which is coerced back to "0".
        priceGas.value = price?.dec()?.coerceAtLeast(0)?.toString() ?: "0"
    }
}
