package com.veltero.app.ui.fragment.transaction.bridge

import android.os.Bundle
import android.view.View

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.CaptureResultContract
import com.walletconnect.RecipientsAdapter
import com.walletconnect.observeFragmentResult

class BridgeCreateFragment : BaseViewModelFragment<BridgeCreateContract.ViewModel>() {

    override lateinit var viewModel: BridgeCreateContract.ViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_bridge
    }

    /**
     * The token, network, amount and address callbacks only record selectedItem. This lets later
     * scan and dialog results reach the target the user last touched.
     */
    override fun getBindingVariables(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapterTargets.apply {
                onTokenClick = { selectedItem = it }
                onNetworkClick = { selectedItem = it }
                onAmountChange = { selectedItem = it }
                onAddressChange = { selectedItem = it }
                onBonusChange = { viewModel.clickBonusInfo(it) }
                setOnAddRecipientListener { viewModel.addRecipient() }
            },
        )
    }

    /**
     * Must be assigned before getBindingVariables runs, or the apply block throws.
     */
    lateinit var adapterTargets: BridgeTargetsAdapter

    lateinit var recipientsAdapter: RecipientsAdapter

    private var selectedItem: BridgeTargets.Item? = null
    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment starts. A null scan result is ignored.
     */
    private val resultLauncher = registerForActivityResult(CaptureResultContract(true)) {
        if (it != null) {
            // If no item was touched yet, the key passed on is null.
            viewModel.setTargetRecipient(selectedItem?.uuid, it.code)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.targetBridgeNetworks) {
        }
        // A non-null default preview overwrites the amount text. Null leaves the field unchanged.
        observe(viewModel.defaultOrderPreview) {
            it?.let {
                binding.textFieldAmount.text = it.amount
            }
        }
        observe(viewModel.activeBalanceTokens) {
        }
        observe(viewModel.sourceToken) {
        }
        // Any emission of the source bridge token clears the amount, including the first one.
        observe(viewModel.sourceBridgeToken) {
            binding.textFieldAmount.text = ""
        }
        observe(viewModel.targets) {
            adapterTargets.submitList(it)
        }
        observe(viewModel.orderPreview) {
        }
        observeFragmentResult("network_result", NetworkDialogResult::class) { data ->
        }

        observeFragmentResult("token_result", BalanceTokenEntity::class) { data ->
        }

        // The chosen network's id is applied to the last touched target.
        observeFragmentResult("network_bridge_result", BridgeNetworkEntity::class) { data ->
            viewModel.setTargetRecipient(selectedItem?.uuid, data.id)
        }

        observeFragmentResult("token_bridge_result", BridgeTokenRoutes::class) { data ->
        }


    }

}
