/*
 * Adapts a bridge-create view model into a one-argument function. Kind 0 treats the argument as
 * transaction data and navigates to the confirm screen, and any other kind shows the argument as
 * an error.
 */
package com.walletconnect

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.wallet.R

class BridgeCreateCallback(
    @JvmField val vm: BridgeCreateViewModel,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                NavigationHelper.navigate(
                    vm,
                    R.id.action_bridgeCreateFragment_to_transactionConfirmFragment,
                    p1 as TransactionDataItem, null, null, 12)
                return Unit
            }
            else -> {
                vm.showError(p1 as Throwable)
                return Unit
            }
        }
    }
}
