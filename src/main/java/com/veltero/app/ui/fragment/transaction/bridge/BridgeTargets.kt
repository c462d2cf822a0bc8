/*
 * Models one bridge target row as a set of mutable state flows tied to a view model scope, plus
 * flows derived from them. Callers or the update overloads write the input flows, while rout and
 * enabledTokenTo recombine them eagerly in viewModelScope and address is built from
 * addressOrWalletId by the supplied function. The list form of update reads the current network
 * and target token once, so it only gives a gas price if it runs after both are set.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import androidx.annotation.Keep
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.views.AddressState
import com.veltero.app.usecases.bridge.TargetPreviewData
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@Keep
abstract class BridgeTargets {

    /**
     * As a data class, equality and hashing use only the constructor properties, so the flows
     * declared in the body play no part in them.
     */
    @Keep
    data class Item(
        val id: String,
        val viewModelScope: CoroutineScope,
        val network: MutableStateFlow<BridgeNetworkEntity?>,
        val targetBridgeToken: MutableStateFlow<BridgeTokenEntity?>,
        val amount: MutableStateFlow<String?>,
        val addressOrWalletId: MutableStateFlow<String?>,
        val gasBonus: MutableStateFlow<Boolean>,
        val gas: MutableStateFlow<String?>,
        val gasPrice: MutableStateFlow<String?>,
        val sourceTokenBalance: MutableStateFlow<BalanceTokenEntity?>,
        val sourceBridgeToken: MutableStateFlow<BridgeTokenEntity?>,
        val function: (StateFlow<String?>) -> StateFlow<AddressState?>,
        val inputInToken: MutableStateFlow<Boolean>
    ) : BridgeTargets() {

        val base = MutableStateFlow<TargetPreviewData?>(null)
        /**
         * Built once at construction, so the function sees this row's addressOrWalletId flow and
         * not later replacements.
         */
        val address = function(addressOrWalletId)
        /**
         * The source token's route to the row's network and token; recomputed whenever the network
         * or either token changes. Eagerly keeps collecting for the whole life of viewModelScope.
         */
        val rout = combine(
            network,
            sourceBridgeToken,
            targetBridgeToken
        ) { net, source, target ->
            RouteFinder().find(net, source, target)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        val commissionFull = MutableStateFlow<BigDecimal?>(null)

        val max = MutableStateFlow<BigDecimal?>(null)

        /**
         * True only when a network is selected and a source token is set. Holds null until the first
         * combined value.
         */
        val enabledTokenTo = combine(
            sourceBridgeToken,
            network
        ) { sourceToken, sourceNetwork ->
            sourceNetwork != null && sourceToken != null
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        fun update(value: BridgeNetworkEntity) {
            this.network.value = value
        }

        /**
         * A bare null argument resolves to this overload, which clears the source token and so
         * makes enabledTokenTo false.
         */
        fun update(value: BridgeTokenEntity?) {
            this.sourceBridgeToken.value = value
        }

        /**
         * Takes the first entry whose chain equals the network code and whose token equals the
         * target token code, so with network A and token B, entries (A,C) then (A,B) give the
         * second's gasValue. No match, or a match with null fees, sets gasPrice to null, and later
         * network or token changes do not refresh it.
         */
        fun update(value: List<TargetPreviewData?>) {
            val currentNetwork = network.value
            val targetToken = targetBridgeToken.value
            // The gas price is only known once both the network and the target token are selected
            gasPrice.value = if (currentNetwork != null && targetToken != null) {
                value.find { item ->
                    item?.chain == currentNetwork.code && targetToken.code == item?.token
                }?.fees?.gasValue
            } else {
                null
            }
        }

        fun setChecked(isChecked: Boolean) {
            gasBonus.value = isChecked
        }

        companion object
    }
}
