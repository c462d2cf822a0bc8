package com.veltero.app.ui.fragment.transaction.approve.limit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe

class ApproveLimitFragment: BaseViewModelFragment<ApproveLimitContract.ViewModel>() {

    override lateinit var viewModel: ApproveLimitContract.ViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_approve_limit
    }

    /**
     * The doneEvent handler does nothing here, so the fragment takes no action when done is
     * emitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.doneEvent) {
        }
        // Each new limit value, such as after a tab change, hides the soft keyboard opened from
        // the amount field.
        observe(viewModel.dataLimit) { data ->
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.textField.windowToken, 0)
        }
    }
}
