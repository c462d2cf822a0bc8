package com.veltero.app.ui.fragment.transaction.bridge

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.walletconnect.rq4

class BridgeTokenSelectHandler(val fragment: BridgeCreateFragment) : rq4(1),
    (BalanceTokenEntity) -> Unit {
    override fun invoke(entity: BalanceTokenEntity) {
        // Passes the chosen balance token unchanged to the view model.
        fragment.viewModel.selectToken(entity)
    }
}
