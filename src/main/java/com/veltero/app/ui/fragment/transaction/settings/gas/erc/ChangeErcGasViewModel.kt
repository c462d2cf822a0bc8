/*
 * Edits a transaction's gas price and limit for the ERC screen. The received data fills in both
 * texts, and the two hint flows recompute the fee whenever either text or the data changes.
 * Confirm converts the texts back into a ChangeErcGasData that keeps the received token. The
 * fragment posts that value as a result and then calls clickBack.
 */
package com.veltero.app.ui.fragment.transaction.settings.gas.erc

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.formatAmount
import com.walletconnect.formatUsd
import com.walletconnect.fromBaseUnits
import com.walletconnect.emitIn
import com.walletconnect.requireValue
import com.walletconnect.stateInIo
import com.walletconnect.NavigationHelper
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import com.walletconnect.toBaseUnits

class ChangeErcGasViewModel : BaseViewModel(), ChangeErcGasContract.ViewModel {

    override val priceGas = MutableStateFlow("")

    override val amountGas = MutableStateFlow("")

    override val confirmEvent = MutableSharedFlow<ChangeErcGasData>()

    override val data = arguments.stateInIo(viewModelScope, ChangeErcGasData::class)
        .onEach { data ->
            // The inputs start from the transaction's gas: the price in gwei, the limit in units.
            if (data != null) {
                // A price of 20000000000 appears as "20"; toPlainString keeps it out of exponent
                // notation.
                priceGas.value = fromBaseUnits(9, data.price).toPlainString()
                amountGas.value = data.amount.toString()
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    /**
     * Blank while either text does not parse. A price of "20" and a limit of "21000" give
     * 20000000000 × 21000 = 420000000000000, shown as about 0.00042 followed by the token symbol.
     */
    override val amountGasHint = combine(
        priceGas,
        amountGas,
        data,
    ) { price, amount, data -> gasFee(price, amount)?.let { "${it.formatAmount(null, 6)} ${data?.token?.symbol ?: ""}" } ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The same fee multiplied by the token's price; with no data, the price is taken as zero.
     */
    override val amountGasHintUsd = combine(
        priceGas,
        amountGas,
        data,
    ) { price, amount, data -> gasFee(price, amount)?.multiply(data?.token?.price ?: java.math.BigDecimal.ZERO)?.let { "$" + it.formatUsd() } ?: "" }.stateIn(viewModelScope, SharingStarted.Eagerly, "")


    override fun clickBack() {
        NavigationHelper.navigateBack(3, this, null, null)
    }

    override fun clickConfirm() {
        // Text that does not parse, such as a limit of "21000.5", is sent as zero. The token is
        // read from data, so confirm expects the arguments to have arrived.
        val data = ChangeErcGasData(
            // the entered price is converted using 9 gas decimals
            price = toBaseUnits(9, priceGas.value)
                ?: BigInteger.ZERO,
            amount = amountGas.value.toBigIntegerOrNull()
                ?: BigInteger.ZERO,
            token = this.data.requireValue().token,
        )
        confirmEvent.emitIn(viewModelScope, data)
    }

    override fun clickInfo() {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://ethereum.org/en/developers/docs/gas/")).also(::nextActivity)
    }
}

/** The fee of a gas price in gwei and a gas limit, in the native coin (18 decimals); null while either does not parse. */
private fun gasFee(priceGwei: String, limit: String) =
    toBaseUnits(9, priceGwei)?.let { price -> limit.toBigIntegerOrNull()?.let { fromBaseUnits(18, price.multiply(it)) } }
