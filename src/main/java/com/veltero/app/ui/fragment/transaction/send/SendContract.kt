/*
 * Defines what the send screen and its view model share. The screen reads network, token, fee,
 * maximum, validity and resolved-address state from flows, and it reacts to the two event flows
 * for address capture and paste. It reports user choices back through the click handlers and
 * setters.
 */
package com.veltero.app.ui.fragment.transaction.send

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.ui.views.AddressState
import com.walletconnect.StringResource
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SendContract {

    interface ViewModel : AbstractViewModel {

        val title: StateFlow<StringResource>

        val type: StateFlow<ProtocolType?>

        val networks: StateFlow<List<BalanceNetworkEntity>>

        val networkSelected: StateFlow<BalanceNetworkEntity?>

        /**
         * In SendViewModel this is the network actually in use: the explicit selection if there is
         * one, otherwise a fallback. networkSelected holds only the explicit choice.
         */
        val networkCurrency: StateFlow<BalanceNetworkEntity?>

        val tokenItems: StateFlow<List<BalanceTokenEntity>>

        val tokenCurrency: StateFlow<BalanceTokenEntity?>

        val maxLoading: StateFlow<Boolean>

        val commissionFull: StateFlow<BigDecimal?>

        val max: StateFlow<BigDecimal>

        val amountError: StateFlow<Boolean>

        /**
         * This is true only when the amount is acceptable, a token is chosen and the resolved
         * address passes the check for the current network's protocol.
         */
        val dataValid: StateFlow<Boolean>

        val addressCreateEvent: SharedFlow<Unit>

        val addressPasteEvent: SharedFlow<Unit>

        val addressOrWalletId: StateFlow<String>

        /**
         * The screen writes amount text straight into this flow. The address, by contrast, is set
         * through setAddress.
         */
        val amount: MutableStateFlow<String>

        val address: StateFlow<AddressState>

        fun clickBack()

        fun clickNext()

        fun clickAddressCreate()

        fun clickCurrency()

        fun clickSelectNetwork()

        fun setCurrency(value: BalanceTokenEntity?)

        fun setAddress(value: String)

        fun setNetworkSelected(value: BalanceNetworkEntity)
    }
}
