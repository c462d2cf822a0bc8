package com.veltero.app.ui.dialogs.bridgeDetails

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.walletconnect.formatUsd
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import java.math.BigDecimal
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class BridgeDetailsDialogViewModel : BaseViewModel(), BridgeDetailsDialogContract.ViewModel {

    override val data = arguments.stateInIo(viewModelScope, BridgeDetailsData::class)

    /** Details List **/
    override val details = data.map {
        // Eagerly collects from creation, so items are ready before the view subscribes; the value
        // is null until data arrives.
        it.prepareListItems()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Total **/
    override val total = data.map {
        it?.orderPreview?.total + " " + it?.token?.symbol
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** Total in USD **/
    override val totalUsd = data.map {
        val price = it?.tokenPrice
        // A missing price counts as zero, so the product becomes zero rather than null. A missing
        // amount still yields null.
        it?.orderPreview?.total?.toBigDecimalOrNull()?.times(price ?: BigDecimal.ZERO)?.formatUsd()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override fun clickBack() {
        navigateBack()
    }
}

/** One row per target of the order preview, numbered from 1, with the target network's name and icon. */
private fun BridgeDetailsData?.prepareListItems(): List<BridgeDetailsItem>? =
    this?.orderPreview?.targets?.filterNotNull()?.mapIndexed { index, target ->
        val network = networks.find { it.code == target.chain }
        BridgeDetailsItem(
            position = (index + 1).toString(),
            target = network?.name ?: target.chain,
            targetIcon = network?.imageUrl,
            amount = "${target.amount} ${target.token}",
            fee = target.fees.fee,
            gas = target.gas,
            gasValue = target.fees.gasValue
        )
    }
