/*
 * Hosts the bridge order form. It binds a targets adapter whose row callbacks open token or
 * network dialogs, or a code scanner, after remembering the row in selectedItem. Each view-model
 * flow is collected through a BridgeCreateCollector. Four dialog result keys are routed to handler
 * objects that act on this fragment. viewModel and adapterTargets are lateinit and must be set
 * before binding and view creation.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogData
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialogData
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.BridgeCreateCollector
import com.walletconnect.CaptureResultContract
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult
import com.walletconnect.openDestination

class BridgeCreateFragment : BaseViewModelFragment() {

    lateinit var viewModel: BridgeCreateContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_bridge
    }

    /**
     * Each row callback records selectedItem first, so later scan and sheet results reach the
     * target the user last touched.
     */
    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapterTargets.apply {
                // If the source bridge token or the row's network is null, routes is empty and the
                // dialog still opens.
                onTokenClick = OnSelected { item ->
                    selectedItem = item as BridgeTargets.Item
                    // The source token's routes into the row's network.
                    val routes = item.sourceBridgeToken.value?.routes?.filter { it.target == item.network.value?.code }.orEmpty()
                    openDestination(R.id.tokenBridgeDialog, null, TokenBridgeDialogData(routes), null)
                }
                onNetworkClick = OnSelected { item ->
                    selectedItem = item as BridgeTargets.Item
                    openDestination(R.id.networkBridgeDialog, null, NetworkBridgeDialogData(viewModel.targetBridgeNetworks.value.orEmpty()), null)
                }
                onAddressChange = OnSelected { item ->
                    selectedItem = item as BridgeTargets.Item
                    // The scan result arrives in resultLauncher's callback, which uses
                    // selectedItem to find the row.
                    resultLauncher.launch(null)
                }
                onBonusChange = OnSelected { viewModel.clickBonusInfo(it as BridgeTargets.Item) }
                onDelete = OnSelected { viewModel.removeRecipient(it as BridgeTargets.Item) }
                // A new handler is built on each call and receives the adapter's argument cast to
                // BridgeTargets.
                setOnAddRecipientListener { BridgeAddRecipientHandler(this@BridgeCreateFragment)(it as BridgeTargets) }
            },
        )
    }

    /**
     * This must be assigned before getBindingVariables runs, or the apply call throws.
     */
    lateinit var adapterTargets: BridgeTargetsAdapter

    /**
     * This stays null until a row callback runs. It is not cleared after a result is handled.
     */
    var selectedItem: BridgeTargets.Item? = null

    /**
     * The launcher is registered in a property initializer, so registration happens before the
     * fragment starts, as the activity-result API requires. A null result, such as a cancelled
     * scan, changes nothing.
     */
    private val resultLauncher = registerForActivityResult(CaptureResultContract(true)) {
        if (it != null) {
            viewModel.setTargetRecipient(selectedItem?.id, it.code)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preview's gas, commission and max go to the rows.
        observe(viewModel.defaultOrderPreview, BridgeCreateCollector(this, 0))
        observe(viewModel.targets, BridgeCreateCollector(this, 1))
        observe(viewModel.sourceToken, BridgeCreateCollector(this, 2))
        observe(viewModel.sourceBridgeToken, BridgeCreateCollector(this, 3))
        observe(viewModel.orderPreview, BridgeCreateCollector(this, 4))
        // The source network picked in the network dialog is handled here.
        observeFragmentResult("network_result", NetworkDialogResult::class, BridgeSourceNetworkHandler(this))

        // The source token picked in the token dialog is handled here.
        observeFragmentResult("token_result", BalanceTokenEntity::class, BridgeTokenSelectHandler(this))

        // The chosen network goes to the last touched target.
        observeFragmentResult("network_bridge_result", BridgeNetworkEntity::class, BridgeNetworkTargetHandler(this))

        // The route picked in the token bridge dialog that onTokenClick opened is handled here.
        observeFragmentResult("token_bridge_result", BridgeTokenRoutes::class, BridgeRouteSelectHandler(this))
    }

}
