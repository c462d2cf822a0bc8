/*
 * Hosts the add-token screen. A QR scan writes its code into the address input. A network picked
 * in the dialog comes back under network_result and is handed to setNetwork, and the view model
 * does the lookup.
 */
package com.veltero.app.ui.fragment.token.add

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.dialogs.network.NetworkDialogResult
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.CaptureResultContract
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class TokenAddFragment : BaseViewModelFragment() {
    companion object {
        const val ZERO_VALUE = 0
    }

    lateinit var viewModel: TokenAddContract.ViewModel

    /**
     * A cancelled scan (null result) leaves the input alone. A result without a code empties the
     * input, which also clears the lookup and its error.
     */
    private val scanLauncher = registerForActivityResult(CaptureResultContract(false)) {
        it?.let { viewModel.input.value = it.code ?: "" }
    }

    override val layoutId: Int get() = R.layout.fragment_token_add

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.addressCreateEvent) {
        }

        // The key must match the one the network dialog posts its NetworkDialogResult under, or
        // the choice never arrives.
        observeFragmentResult("network_result", NetworkDialogResult::class) {
            viewModel.setNetwork(it.network)
        }
    }
}
