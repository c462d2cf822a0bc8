package com.veltero.app.ui.dialogs.bridgeDetails

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.A
import com.walletconnect.g
import java.math.BigDecimal
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class BridgeDetailsDialogViewModel : BaseViewModel(), BridgeDetailsDialogContract.ViewModel {

    override val data = arguments.g(viewModelScope, BridgeDetailsData::class)

    /** Details List **/
    override val details = data.map {
        // Eagerly collects from creation, so items are ready before the view subscribes; the value
        // is null until data arrives.
        it.prepareListItems()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Total **/
    override val total = data.map {
        it?.orderPreview?.amountFrom + " " + it?.token?.symbol
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** Total in USD **/
    override val totalUsd = data.map {
        val price = it?.tokenPrice
        // A missing price counts as zero, so the product becomes zero rather than null. A missing
        // amount still yields null.
        it?.orderPreview?.amountFrom?.times(price ?: BigDecimal.ZERO).toPriceUsd()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override fun clickBack() {
        A()
    }
}
