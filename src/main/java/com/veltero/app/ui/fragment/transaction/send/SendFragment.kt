package com.veltero.app.ui.fragment.transaction.send

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.h12
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.jk8
import com.walletconnect.p10
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class SendFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_transaction_send

    override lateinit var viewModel: SendContract.ViewModel

    lateinit var argumentsHolder: jk8

    lateinit var factory: p10

    /**
     * A scanned result replaces the address; a null code sets it to empty.
     */
    val activityResultLauncher = registerForActivityResult(h12(true)) { result ->
        result?.let { viewModel.setAddress(it.code ?: "") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Auto-pick the token when the network has exactly one; with none or several, the user
        // chooses.
        observe(viewModel.tokenItems) { items ->
            items.singleOrNull()?.let { viewModel.setCurrency(it) }
        }
        observe(viewModel.addressCreateEvent) {
            activityResultLauncher.launch(null)
        }
        observe(viewModel.addressPasteEvent) {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // An empty clipboard or a non-text first item leaves the address unchanged.
            val text = clipboard?.primaryClip?.getItemAt(0)?.text ?: return@f
            viewModel.setAddress(text.toString())
        }
        observe(viewModel.networks) { items ->
            if (viewModel.networkSelected.value == null) {
                viewModel.setNetworkSelected(
                    items.singleOrNull() ?: return@f
                )
            }
        }
        observeFragmentResult("token_result", BalanceTokenEntity::class, viewModel::setCurrency)
        // Goes through setNetworkSelected, so picking a network also resets the token and the
        // amount.
        observeFragmentResult("network_result", NetworkDialogResult::class) { result: NetworkDialogResult ->
            viewModel.setNetworkSelected(result.network)
        }
    }
}
