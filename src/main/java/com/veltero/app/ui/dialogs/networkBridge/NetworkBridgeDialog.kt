/*
 * Shows bridge networks in a bottom sheet and passes the tapped one to sendResult under
 * "network_bridge_result". The viewModel and adapter fields are lateinit, so both must be assigned
 * before the base class asks for the extra bindings or the view model, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.veltero.app.ui.dialogs.networkBridge

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.NetworkBridgeSelectAdapter
import com.walletconnect.observe

class NetworkBridgeDialog : BaseBottomSheetFragment() {

    lateinit var viewModel: NetworkBridgeDialogContract.ViewModel
    lateinit var adapter: NetworkBridgeSelectAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_network_bridge

    // Binding variable 2 receives the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(Pair(2, adapter))

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null data, as before the arguments are read, submits an empty list.
        observe(viewModel.data) { adapter.submitList(it?.networks ?: emptyList()) }

        // The unchecked cast throws ClassCastException if the adapter passes back any other type.
        adapter.setSelectListener { network -> sendResult(network as BridgeNetworkEntity, "network_bridge_result") }
    }
}
