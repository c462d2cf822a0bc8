package com.veltero.app.ui.dialogs.networkBridge

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.r09
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.wm5
import com.walletconnect.yu7
import com.walletconnect.observe

/**
 * Dialog listing bridge networks; viewModel and adapter are lateinit, so both must be assigned
 * before the view is created, or access throws.
 */
class NetworkBridgeDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: NetworkBridgeDialogContract.ViewModel
    lateinit var adapter: wm5

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network_bridge

    // Binding variable 2 receives the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(Pair(2, adapter))

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel.data is a StateFlow, so a current value is always available here.
        observe(viewModel.data, r09(this, 10))

        adapter.j(yu7(this, 16))
    }
}
