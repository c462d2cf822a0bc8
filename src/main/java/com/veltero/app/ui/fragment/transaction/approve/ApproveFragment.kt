/*
 * Hosts the approve screen: it binds the layout, hands its view model to the base fragment, and
 * connects the view model's output with dialog results. A navigation action pops back to its
 * destination. A confirmed PIN triggers the submit. A limit picked on the limit screen is stored
 * in the view model.
 */
package com.veltero.app.ui.fragment.transaction.approve

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe
import com.walletconnect.observeFragmentResult

class ApproveFragment : BaseViewModelFragment(), FingerprintHolder {

    lateinit var viewModel: ApproveContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_transaction_approve

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Once approved, goes back to the screen the approve was for.
        observe(viewModel.action) { action -> action?.let { findNavController().popBackStack(it.first, false) } }
        // Only a positive PIN result submits; a cancelled or failed confirmation leaves the stored
        // transaction unsent.
        observeFragmentResult("key_pin_confirm_result", PinConfirmResult::class) { if (it.result) viewModel.next() }
        observeFragmentResult("key_approve_limit", ApproveLimit::class) { limit -> viewModel.setApproveLimit(limit) }
    }
}
