/*
 * Connects SendContract.ViewModel to Android. Capture results and clipboard text are passed to
 * setAddress. When there is exactly one token or network, it is picked automatically. Choices from
 * the token and network dialogs are passed back to the view model. The viewModel field is
 * lateinit, so it must be assigned before onViewCreated runs.
 */
package com.veltero.app.ui.fragment.transaction.send

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.wallet.R
import com.walletconnect.CaptureResultContract
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.BalanceTokenAdapter
import com.veltero.app.ui.model.AbstractViewModel
import com.walletconnect.NetworkSelectAdapter
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class SendFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_transaction_send

    lateinit var viewModel: SendContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    lateinit var argumentsHolder: BalanceTokenAdapter

    lateinit var factory: NetworkSelectAdapter

    /**
     * The launcher is registered in a field initializer because registerForActivityResult must be
     * called before the fragment is created. A capture that has a result but no code sets the
     * address to an empty string.
     */
    val activityResultLauncher = registerForActivityResult(CaptureResultContract(true)) { result ->
        result?.let { viewModel.setAddress(it.code ?: "") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A list with exactly one token selects that token. Empty lists and lists with several
        // tokens leave the current choice unchanged.
        observe(viewModel.tokenItems) { items ->
            items.singleOrNull()?.let { viewModel.setCurrency(it) }
        }
        observe(viewModel.addressCreateEvent) {
            activityResultLauncher.launch(null)
        }
        observe(viewModel.addressPasteEvent) {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // When the clipboard is empty or its first item has no text, the handler returns and
            // the address stays as it was.
            val text = clipboard?.primaryClip?.getItemAt(0)?.text ?: return@observe
            viewModel.setAddress(text.toString())
        }
        // A network is auto-selected only while nothing has been chosen explicitly, and only when
        // the list has exactly one entry.
        observe(viewModel.networks) { items ->
            if (viewModel.networkSelected.value == null) {
                viewModel.setNetworkSelected(
                    items.singleOrNull() ?: return@observe
                )
            }
        }
        // These keys must match the result keys that the token and network dialogs use when they
        // return a choice.
        observeFragmentResult("token_result", BalanceTokenEntity::class, viewModel::setCurrency)
        observeFragmentResult("network_result", NetworkDialogResult::class) { result: NetworkDialogResult ->
            viewModel.setNetworkSelected(result.network)
        }
    }
}
