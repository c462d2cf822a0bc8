package com.veltero.app.ui.dialogs.network

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.p10
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.zm5
import com.walletconnect.observe

/**
 * This dialog has no onCreate override, so unlike the other dialogs BottomSheetDialogTheme is not
 * passed here.
 */
class NetworkDialog : BaseBottomSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network

    lateinit var viewModel: NetworkDialogContract.ViewModel

    lateinit var adapter: p10

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers
        observe(viewModel.data, zm5(this, 0))
        observe(viewModel.resultEvent, zm5(this, 1))
        // Every adapter click goes straight to selectNetwork, and outcomes arrive on resultEvent,
        // observed above.
        adapter.j {
            viewModel.selectNetwork(it)
        }
    }

    // Variable id 2 paired with the adapter
    override fun getExtraBindings() = listOf(2 to adapter)

    override fun provideViewModel(): AbstractViewModel = viewModel

}
