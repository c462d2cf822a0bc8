package com.veltero.app.ui.fragment.transaction.settings.gas.erc

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseViewModelFragment
import com.walletconnect.observe
import com.walletconnect.postResult

/**
 * Collects confirmEvent of the ERC gas view model once the view is created.
 */
class ChangeErcGasFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_change_erc_gas

    /**
     * Must be assigned before provideViewModel() or onViewCreated runs; reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChangeErcGasContract.ViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.confirmEvent) {
            // The confirm screen takes the new value under this key when it shows again.
            postResult("key_new_gas_erc", it)
            viewModel.clickBack()
        }
    }
}
