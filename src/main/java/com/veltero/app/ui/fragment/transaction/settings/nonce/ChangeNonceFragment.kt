package com.veltero.app.ui.fragment.transaction.settings.nonce

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe
import com.walletconnect.postResult

class ChangeNonceFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_change_nonce

    /**
     * Must be assigned before provideViewModel() or onViewCreated runs; reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChangeNonceContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.confirmEvent) {
            // The confirm screen takes the new value under this key when it shows again.
            postResult("key_new_nonce", it)
            viewModel.clickBack()
        }
    }
}
