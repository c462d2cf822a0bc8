/*
 * Routes flow emissions into a WalletConnectFragment: listType 0 casts each value to a list and
 * submits it to the fragment's adapter, while any other listType ignores the value and launches
 * the fragment's result launcher.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment
import com.veltero.wallet.R
import kotlinx.coroutines.flow.FlowCollector

class FragmentFlowCollector(
    val fragment: WalletConnectFragment,
    val listType: Int ): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (listType) {

            0 -> { (value as List<Any>).let(fragment.adapter::submitList) }

            else -> {
            fragment.resultLauncher.launch(fragment.getString(R.string.camera_result_contract_input))
            }

        }
    }

}
