/*
 * Bottom sheet that lists bridge token routes and passes the tapped one on. The injected view
 * model's data flow fills the injected adapter, and layout variable 2 receives that adapter. When
 * a route is selected, the listener passes it to sendResult with the "token_bridge_result" key.
 */
package com.veltero.app.ui.dialogs.tokenBridge

import android.os.Bundle
import android.view.View
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.R
import com.walletconnect.BaseBottomSheetFragment
import com.walletconnect.BridgeTokenRoutesAdapter
import javax.inject.Inject
import com.walletconnect.observe

class TokenBridgeDialog : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModel: TokenBridgeDialogContract.ViewModel

    @Inject
    lateinit var adapter: BridgeTokenRoutesAdapter

    override fun getLayoutId(): Int = R.layout.dialog_bottom_token_bridge

    // Extra layout variables: id 2 holds the adapter
    override fun getExtraBindings(): List<Pair<Int, Any>> = listOf(
        2 to adapter
    )

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.data) {
            // A null data value submits an empty list, so the sheet shows no routes rather than
            // the old ones.
            adapter.submitList(it?.tokens ?: emptyList())
        }

        adapter.setSelectListener { token -> sendResult(token as BridgeTokenRoutes, "token_bridge_result") }
    }
}
