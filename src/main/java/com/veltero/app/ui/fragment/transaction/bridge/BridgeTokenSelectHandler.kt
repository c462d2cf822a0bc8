/*
 * Callback that forwards the chosen balance token unchanged to the fragment's view model as the
 * selected token.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.walletconnect.ArityLambda

class BridgeTokenSelectHandler(val fragment: BridgeCreateFragment) : ArityLambda<Unit>(1),
    (BalanceTokenEntity) -> Unit {
    override fun invoke(entity: BalanceTokenEntity) {
        fragment.viewModel.selectToken(entity)
    }
}
