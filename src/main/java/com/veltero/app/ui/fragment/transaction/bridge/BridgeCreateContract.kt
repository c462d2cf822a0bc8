/*
 * Declares the view-model contract for the bridge order form. It exposes the source network and
 * token picked from active balances, the matching bridge token, and the reachable target networks.
 * It also exposes the list of recipient targets, amount and validity flags, and the order preview
 * state. The fragment drives it through click, select and recipient callbacks.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.bridge.OrderPreviewData

import kotlinx.coroutines.flow.StateFlow

interface BridgeCreateContract {
    interface ViewModel: AbstractViewModel {
        val type: StateFlow<ProtocolType?>
        val activeBalanceNetworks: StateFlow<List<BalanceNetworkEntity>>
        val activeBalanceTokens: StateFlow<List<BalanceTokenEntity>>
        val sourceNetwork: StateFlow<BalanceNetworkEntity?>
        val sourceToken: StateFlow<BalanceTokenEntity?>
        val sourceBridgeToken: StateFlow<BridgeTokenEntity?>
        /**
         * A null value means not loaded yet. The fragment passes an empty list to the network
         * dialog in that case.
         */
        val targetBridgeNetworks: StateFlow<List<BridgeNetworkEntity>?>

        val orderAmount: StateFlow<String?>
        /**
         * This is nullable, so it can hold a third state besides valid and invalid.
         */
        val orderAmountValid: StateFlow<Boolean?>
        val dataValid: StateFlow<Boolean>

        val loadingNetworks: StateFlow<Boolean>

        val targets: StateFlow<List<BridgeTargets.Item>>

        val orderPreview: StateFlow<OrderPreviewData?>
        val orderPreviewLoading: StateFlow<Boolean>

        /**
         * The fragment forwards this preview's values to the target rows.
         */
        val defaultOrderPreview: StateFlow<PreviewBase?>

        fun addRecipient()
        fun clickBack()
        fun clickToken()
        fun clickSource()
        fun clickNext()
        fun clickBonusInfo(item: BridgeTargets.Item)
        fun clickShowDetails()
        fun selectToken(token: BalanceTokenEntity)
        fun selectSource(source: BalanceNetworkEntity)
        fun removeRecipient(item: BridgeTargets.Item)
        /**
         * The fragment passes the id of the last touched row and a scanned code here. The key is
         * null if no row has been touched.
         */
        fun setTargetRecipient(key: String?, code: String?)
    }
}
