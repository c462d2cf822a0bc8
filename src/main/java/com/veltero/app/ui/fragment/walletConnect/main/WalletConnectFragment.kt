/*
 * Hosts the WalletConnect main screen. It puts the view model's connection list into the adapter
 * and opens the QR scanner when the view model emits a scan event. Results from the scanner and
 * from four dialogs, each under its own fragment-result key, go to the matching view model setter.
 * viewModel and adapter are lateinit, and provideViewModel, getBindingVariables and onViewCreated
 * all use them, so both must be set first or the access throws.
 */
package com.veltero.app.ui.fragment.walletConnect.main

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.CaptureResultContract
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.ListItemType
import com.walletconnect.DiffItemAdapter
import com.walletconnect.ItemDiffAdapter
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class WalletConnectFragment : BaseViewModelFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Passes the scanned code on to the view model
    val resultLauncher =
        registerForActivityResult(CaptureResultContract(false)) { result ->
            result?.let { viewModel.setData(it.code) }
        }

    lateinit var cacheUseCase: CacheUseCase

    lateinit var viewModel: WalletConnectContract.ViewModel

    override fun provideViewModel(): WalletConnectContract.ViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_wallet_connect_main

    override fun getBindingVariables() = listOf<Pair<Int, Any>>(2 to adapter)

    lateinit var adapter: DiffItemAdapter

    /**
     * Runs on every resume, including the return from the scanner.
     */
    override fun onResume() {
        super.onResume()
        viewModel.update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegates are set before the observers below, so the first list that is submitted
        // can already be shown.
        adapter.setDelegates(
            listOf(
                ListItemType(3),
                ItemDiffAdapter(viewModel)
            )
        )
        observe(viewModel.connections) { item ->
            adapter.submitList(item)
        }
        observe(viewModel.startScanEvent) {
            // The launch passes null as input. A null scan result is dropped by the resultLauncher
            // callback.
            resultLauncher.launch(null)
        }
        // Each key must match the key the dialog posts its result under, or the result never
        // reaches the view model.
        observeFragmentResult("event_result_dialog_proposal", RequestResult.Proposal::class
        ) {
            viewModel.setProposal(it)
        }
        observeFragmentResult("sign_transaction_dialog_event", RequestResult.Connection::class
        ) {
            viewModel.setSignTransaction(it)
        }
        // Passes the PIN confirmation result to the view model.
        observeFragmentResult("key_pin_confirm_result", PinConfirmResult::class
        ) {
            viewModel.setConfirmRequestResult(it)
        }
        observeFragmentResult("key_web_sign_message", WebSignMessageResult::class
        ) {
            viewModel.setConfirmSignMessage(it)
        }
    }
}
