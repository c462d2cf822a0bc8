/*
 * Hosts the approve-limit screen over ApproveLimitContract.ViewModel. When the view model emits
 * doneEvent, the fragment posts the limit as a fragment result and goes back. The fragment also
 * hides the keyboard whenever the chosen limit changes. viewModel is lateinit and must be assigned
 * before the base class asks for it.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe
import com.walletconnect.postResult
import com.veltero.app.ui.model.AbstractViewModel

class ApproveLimitFragment: BaseViewModelFragment() {

    lateinit var viewModel: ApproveLimitContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_approve_limit
    }

    /**
     * The chosen limit goes back to the approve screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is posted before clickBack, so the receiving screen has it when it resumes.
        observe(viewModel.doneEvent) {
            postResult("key_approve_limit", it)
            viewModel.clickBack()
        }
        // This runs for every emission, including the initial value. Switching tabs therefore
        // closes the keyboard opened for a custom amount.
        observe(viewModel.dataLimit) { data ->
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
